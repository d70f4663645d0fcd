package Modelos;

/**
 * Splits a formula at the connector index i into the two operands of a conditional. formulaNegada
 * picks CONDICIONAL or NO_CONDICIONAL.
 */
public class Condicional extends Formula{
	
	//constantes para saber el tipo de formula
	static final int CONJUNCION=1;		
	/**
	 * These codes go to Operandos.escribir and must match the copies declared in every other
	 * Formula subclass.
	 */
	static final int NO_CONJUNCION=2;		
	static final int DISYUNCION=3;		
	static final int NO_DISYUNCION=4;		
	static final int CONDICIONAL=5;		
	static final int NO_CONDICIONAL=6;		
	static final int BICONDICIONAL=7;		
	static final int NO_BICONDICIONAL=8;		
	static final int SIMPLE=9;		
	static final int SIMPLE_NEGADA=10;		
	static final int DOBLE_NEG=11;	
	
	public Condicional(String cadena,int i,boolean formula_negada){
		super(cadena,i,formula_negada);	
	}
	
	public Operandos ejecutar(){
	
		int parentAbiertos=0;
		Operandos ope=new Operandos();
		StringBuffer buff1=new StringBuffer();
		StringBuffer buff2=new StringBuffer();
		String aux1=new String();
		String aux2=new String();
		int j=i;
		
		j++;

		//comprobamos si a continuación viene un conector o un parentesis
		while ((formula.charAt(j)!='(') && (formula.charAt(j)!='\u06F8') && (formula.charAt(j)!='\u2192') && (formula.charAt(j)!='\u2194') && (formula.charAt(j)!='\u06F7') && (j!=formula.length()-1) && (formula.charAt(j)!=')')){
				j++;
		}
		
		//si hay varios pareabiertos seguidos hasta que encuentre uno cerrado, no hay que mirar los pareabiertos, si no simplemente se valora lo mismo en su interior
		if (formula.charAt(j)=='('){
			j++;//quitamos ese pareabierto
			parentAbiertos++;
			while (true){
				//avanzamos hasta el siguiente paréntesis
				while ((formula.charAt(j)!='(') && (formula.charAt(j)!=')') && (j<formula.length())){
					j++;
				}
				
				if (formula.charAt(j)=='('){
					parentAbiertos++;
					j++;//quitamos ese pareabierto
				}
				
				if (formula.charAt(j)==')'){
					parentAbiertos--;//si está parentesis cerrado decrementamos la variable
					if (j!=formula.length()-1){
						j++;//si el parentesis cerrado no es el último nos lo comemos
					}
				}
				
				if (((j==formula.length()) && parentAbiertos==0) || parentAbiertos<=0){
					break;
				}	
			}
		}
		
		// A later conditional or biconditional takes over. A conditional yields only to these two,
		// and conjunctions or disjunctions after it stay inside its operands.
		if (formula.charAt(j)=='\u2192'){
			Condicional cond=new Condicional(formula,j,formulaNegada);
			ope=cond.ejecutar();
			return ope;
		}
		if (formula.charAt(j)=='\u2194'){
			Bicondicional bicond=new Bicondicional(formula,j,formulaNegada);
			ope=bicond.ejecutar();
			return ope;
		}
		
		// Unlike the other connectors, a long left side that is not wrapped gets parentheses here
		// instead of having them removed.
		if(((j==formula.length()-1) || (formula.charAt(j)=='\u06F7') || (formula.charAt(j)=='\u06F8')) && (!formulaNegada)){
			//si están los parentesis y empiezan por  ( comprobar si forman parte o de algunos de los operandos, para que al borrarlos no se quede la formula sin parentesis, y sea la última comprobación antes de decir el tipo si existe la operación
			if ((formula.substring(0,i).length()>2) && (formula.charAt(0)!='(' || (formula.charAt(i-1)!=')'))){
				buff1.insert(0,'(');
				buff1.insert(1,formula.substring(0,i));
				buff1.insert(buff1.length(),')');
				//ahora miramos si al principio del segundo operando hay parentesis, para comprobar que formula es valida,
				//siempre que el principio del segundo operando sea parentesis hemos de mirar si la formula es unicamente los paréntesis del segundo operando
				if (entreParentesis(formula.substring(i+1,formula.length()))){//quitamos parantesis
					buff2.insert(0,formula.substring(i+2,formula.length()-1));
				}
				else{//no toca parantesis
					buff2.insert(0,formula.substring(i+1,formula.length()));
				}
			}
			else{
				buff1.insert(0,formula.substring(0,i));
				//ahora miramos si al principio del segundo operando hay parentesis, para comprobar que formula es valida,
				//siempre que el principio del segundo operando sea parentesis hemos de mirar si la formula es unicamente los paréntesis del segundo operando
				if (entreParentesis(formula.substring(i+1,formula.length()))){//quitamos parantesis
					buff2.insert(0,formula.substring(i+2,formula.length()-1));
				}
				else{//no toca parantesis
					buff2.insert(0,formula.substring(i+1,formula.length()));
				}
			}

			aux1=buff1.toString();
			aux2=buff2.toString();
			tipo=CONDICIONAL;
			ope.escribir(CONDICIONAL,2,aux1,aux2,formula);
		}

		if (((j==formula.length()-1) || (formula.charAt(j)=='\u06F7') || (formula.charAt(j)=='\u06F8')) && (formulaNegada)){
			// Negated form: a long right side that is not wrapped gets parentheses. Otherwise
			// the left side may lose its outer pair.
			if ((formula.substring(i+1,formula.length()).length()>2) && (formula.charAt(i+1)!='(' || (formula.charAt(formula.length()-1)!=')'))){
				buff1.insert(0,formula.substring(0,i));
				buff2.insert(0,'(');
				buff2.insert(1,formula.substring(i+1,formula.length()));
				buff2.insert(buff2.length(),')');
			}
			else{
				if (entreParentesis(formula.substring(0,i))){
					buff1.insert(0,formula.substring(1,i-1));
				}
				else{
					buff1.insert(0,formula.substring(0,i));
				}
				buff2.insert(0,formula.substring(i+1,formula.length()));
			}
			aux1=buff1.toString();
			aux2=buff2.toString();
			tipo=NO_CONDICIONAL;
			ope.escribir(NO_CONDICIONAL,2,aux1,aux2,formula);
		}
		
		return ope;
	}
}

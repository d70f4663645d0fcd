package Modelos;

//herencia desde Formula
class Disyuncion extends Formula{
	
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
	
	public Disyuncion(String cadena,int i,boolean formulaNegada){
		super(cadena,i,formulaNegada);	
	}
	
	/**
	 * Splits a formula at the connector index i into the two operands of a disjunction.
	 * formulaNegada picks DISYUNCION or NO_DISYUNCION.
	 */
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
		// Any top-level connector to the right takes over, so disjunction binds tighter than all
		// four kinds.
		if (formula.charAt(j)=='\u06F7'){
			Disyuncion disy=new Disyuncion(formula,j,formulaNegada);
			ope=disy.ejecutar();
			return ope;
		}	
		if (formula.charAt(j)=='\u06F8'){
			Conjuncion conj=new Conjuncion(formula,j,formulaNegada);
			ope=conj.ejecutar();
			return ope;
		}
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
		
		// Only runs when j reached the last character. A stop anywhere else leaves the Operandos
		// empty.
		if((j==formula.length()-1) && (!formulaNegada)){
			buff1.insert(0,formula.substring(0,i));
			buff2.insert(0,formula.substring(i+1,formula.length()));
			//quitamos los paréntesis si están
			if (entreParentesis(buff1)){
				buff1=buff1.replace(0,buff1.length(),buff1.substring(1,buff1.length()-1));
			}

			if (buff2.charAt(0)=='('&&buff2.charAt(buff2.length()-1)==')'){
				buff2=buff2.replace(0,buff2.length(),buff2.substring(1,buff2.length()-1));
			}

			aux1=buff1.toString();
			aux2=buff2.toString();
			tipo=DISYUNCION;
			ope.escribir(DISYUNCION,2,aux1,aux2,formula);
		}

		// Negated form keeps the parentheses: a side longer than two characters that is not
		// wrapped gets them, so a later negation covers it whole.
		if((j==formula.length()-1) && (formulaNegada)){
			if ((formula.substring(0,i).length()>2) && (formula.charAt(0)!='(' || (formula.charAt(i-1)!=')'))){
				buff1.insert(0,'(');
				buff1.insert(1,formula.substring(0,i));
				// i+1 equals the buffer length here, so the parenthesis is appended. Example: i=3
				// gives length 4 and ")" at index 4.
				buff1.insert(i+1,')');
			}
			else{
				buff1.insert(0,formula.substring(0,i));
			}
			if ((formula.substring(i+1,formula.length()).length()>2) && (formula.charAt(i+1)!='(' || (formula.charAt(formula.length()-1)!=')'))){
				buff2.insert(0,'(');
				buff2.insert(1,formula.substring(i+1,formula.length()));
				buff2.insert(buff2.length(),')');
			}
			else{
				buff2.insert(0,formula.substring(i+1,formula.length()));
			}

			aux1=buff1.toString();
			aux2=buff2.toString();
			tipo=NO_DISYUNCION;
			ope.escribir(NO_DISYUNCION,2,aux1,aux2,formula);
		}
		return ope;
	}
}

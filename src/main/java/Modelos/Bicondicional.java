/*
 * Splits a formula at the biconditional symbol found at index i into operand strings stored in an
 * Operandos, and records the type code in the inherited tipo field. ejecutar scans right of i for
 * the next top-level connector. When that connector is another ↔ it hands off to a new
 * Bicondicional. Otherwise it builds four strings: both sides and their negations when
 * formulaNegada is false, or a mixed set when it is true.
 */
package Modelos;

public class Bicondicional extends Formula{
	
	//constantes para saber el tipo de formula
	static final int CONJUNCION=1;		
	/**
	 * Type codes repeated in each sibling formula class; this class writes only BICONDICIONAL and
	 * NO_BICONDICIONAL.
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
	
	public Bicondicional(String cadena,int i,boolean formula_negada){
		super(cadena,i,formula_negada);	
	}
	
	/**
	 * Requires i to index the ↔ with at least one character after it, since charAt(i+1) is read
	 * unchecked.
	 */
	public Operandos ejecutar(){
	
		int parentAbiertos=0;
		Operandos ope=new Operandos();
		StringBuffer buff1=new StringBuffer();
		StringBuffer buff2=new StringBuffer();
		StringBuffer buff3=new StringBuffer();
		StringBuffer buff4=new StringBuffer();
		String aux1=new String();
		String aux2=new String();
		String aux3=new String();
		String aux4=new String();
		int j=i;
		
		j++;

		//comprobamos si a continuación viene un conector o un parentesis
		while ((formula.charAt(j)!='(') && (formula.charAt(j)!='\u06F8') && (formula.charAt(j)!='\u2192') && (formula.charAt(j)!='\u2194') && (formula.charAt(j)!='\u06F7') && (j!=formula.length()-1) && (formula.charAt(j)!=')')){
				j++;
		}
		
		//si hay varios pareabiertos seguidos hasta que encuentre uno cerrado, no hay que mirar los pareabiertos, si no simplemente se valora lo mismo en su interior
		if (formula.charAt(j)=='('){
			// Skips a whole parenthesised group: parentAbiertos tracks depth and the loop ends
			// once it falls to zero, leaving j just past the closing ')' unless that ')' is the
			// last character.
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

		// A later ↔ in the chain moves the split there, e.g. "p↔q↔r" from i=1 stops j at 3, and
		// the new Bicondicional splits into "p↔q" and "r".
		if (formula.charAt(j)=='\u2194'){
			Bicondicional bicond=new Bicondicional(formula,j,formulaNegada);
			ope=bicond.ejecutar();
			return ope;
		}
		
		// Non-negated case, e.g. "p↔q" with i=1: j=2 is the last index, so buff1="p", buff2="q",
		// buff3="¬p", buff4="¬q".
		if(((j==formula.length()-1) || (formula.charAt(j)=='\u06F7') || (formula.charAt(j)=='\u06F8') || (formula.charAt(j)=='\u2192')) && (!formulaNegada)){
			buff1.insert(0,formula.substring(0,i));
			buff2.insert(0,formula.substring(i+1,formula.length()));
			// A side longer than two characters and not already enclosed is wrapped before
			// negating, so ¬ covers the whole side: "p→q" becomes "¬(p→q)".
			if ((formula.substring(0,i).length()>2) && !entreParentesis(formula.substring(0,i))){
				buff3.insert(0,'\u00AC');
				buff3.insert(1,'(');
				buff3.insert(2,formula.substring(0,i));
				buff3.insert(buff3.length(),')');
			}
			else{
				buff3.insert(0,'\u00AC');
				buff3.insert(1,formula.substring(0,i));
			}
			if ((formula.substring(i+1,formula.length()).length()>2) && !entreParentesis(formula.substring(i+1,formula.length()))){
				buff4.insert(0,'\u00AC');
				buff4.insert(1,'(');
				buff4.insert(2,formula.substring(i+1,formula.length()));
				buff4.insert(buff4.length(),')');
			}
			else{
				buff4.insert(0,'\u00AC');
				buff4.insert(1,formula.substring(i+1,formula.length()));
			}
			//quitamos los paréntesis si están
			if (entreParentesis(buff1)){
				buff1=buff1.replace(0,buff1.length(),buff1.substring(1,buff1.length()-1));
			}
			
			if (entreParentesis(buff2)){
				buff2=buff2.replace(0,buff2.length(),buff2.substring(1,buff2.length()-1));
			}
			aux1=buff1.toString();
			aux2=buff2.toString();
			aux3=buff3.toString();
			aux4=buff4.toString();
			tipo=BICONDICIONAL;
			ope.escribir(BICONDICIONAL,4,aux1,aux2,aux3,aux4,formula);
		}

		// Negated case keeps the left side twice, once wrapped in parentheses, and pairs it with
		// the right side and with its negation; "p↔q" gives "p", "q", "p", "¬q".
		if (((j==formula.length()-1) || (formula.charAt(j)=='\u06F7') || (formula.charAt(j)=='\u06F8') || (formula.charAt(j)=='\u2192')) && (formulaNegada)){
			if ((formula.substring(0,i).length()>2) && (formula.charAt(0)!='(' || (formula.charAt(i-1)!=')'))){
				buff1.insert(0,'(');
				buff1.insert(1,formula.substring(0,i));
				buff1.insert(buff1.length(),')');
			}
			else{
				buff1.insert(0,formula.substring(0,i));
			}
			buff2.insert(0,formula.substring(i+1,formula.length()));
			buff3.insert(0,formula.substring(0,i));
			if ((formula.substring(i+1,formula.length()).length()>2) && !entreParentesis(formula.substring(i+1,formula.length()))){
				buff4.insert(0,'\u00AC');
				buff4.insert(1,'(');
				buff4.insert(2,formula.substring(i+1,formula.length()));
				buff4.insert(buff4.length(),')');
			}
			else{
				buff4.insert(0,'\u00AC');
				buff4.insert(1,formula.substring(i+1,formula.length()));
			}

			//quitamos los paréntesis si están
			if (entreParentesis(buff2)){
				buff2=buff2.replace(0,buff2.length(),buff2.substring(1,buff2.length()-1));
			}
			
			if (entreParentesis(buff3)){
				buff3=buff3.replace(0,buff3.length(),buff3.substring(1,buff3.length()-1));
			}
			aux1=buff1.toString();
			aux2=buff2.toString();
			aux3=buff3.toString();
			aux4=buff4.toString();
			tipo=NO_BICONDICIONAL;
			ope.escribir(NO_BICONDICIONAL,4,aux1,aux2,aux3,aux4,formula);
		}
		// If j stopped on a ')' before the end, neither branch ran and ope is returned as first
		// created.
		return ope;
	}
}

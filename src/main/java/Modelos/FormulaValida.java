/*
 * Checks whether a formula string is well formed, using a chain of checkers, one per symbol. The
 * first character picks the checker that starts the chain. Each checker is built with the text,
 * the index just past its character and nLetras. The result of its Analizar is the answer.
 */
package Modelos;

public class FormulaValida {

	String formula;
	int cont;
	int nLetras;
	public FormulaValida(String x, int nLetras)
	{
		formula=x;
		cont=0;
		this.nLetras = nLetras;
	}

	public boolean esValida(){
		boolean vRetorno= false;
		// Parenthesis depth starts at zero. LetraSentencial accepts the end of the text only when
		// the depth it receives is zero.
		int contParentesis=0;
		 	if(cont==formula.length())
			{
				return true;
			}
			else		
			switch(formula.charAt(0))
			{	case ('p'):
					cont++;
					LetraSentencial caracter3=new LetraSentencial(formula, cont, nLetras);
					vRetorno=caracter3.Analizar(contParentesis);
					return vRetorno;
					
				case ('q'):
				    // With only one letter, 'p' is the only letter allowed, so 'q' is rejected at
				    // once.
				    if(nLetras == 1)
					return false;
					cont++;
					LetraSentencial caracter4=new LetraSentencial(formula, cont, nLetras);
					vRetorno=caracter4.Analizar(contParentesis);
					return vRetorno;
					
				case ('('):
					cont++;
					ParentesisAbierto caracter2=new ParentesisAbierto(formula, cont, nLetras);
					vRetorno=caracter2.Analizar(contParentesis);
					return vRetorno;
					
				case ('¬'):
					cont++;
					Negacion caracter1=new Negacion(formula, cont, nLetras);
					vRetorno=caracter1.Analizar(contParentesis);
					return vRetorno;

			case ('◊'):
					cont++;
					Posible cP=new Posible(formula, cont, nLetras);
					vRetorno=cP.Analizar(contParentesis);
					return vRetorno;
					
			case ('□'):
					cont++;
					Necesario cN=new Necesario(formula, cont, nLetras);
						vRetorno=cN.Analizar(contParentesis);
					return vRetorno;
			

				default:

					// Any other first character, such as ')' or a connective, cannot start a
					// formula.
					return false;
			}
	
	}
}

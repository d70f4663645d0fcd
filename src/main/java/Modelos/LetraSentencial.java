/*
 * Checks what may follow a sentence letter: the end of the text at depth zero, ')' or a binary
 * connective. Each choice hands the next index to its own checker.
 */
package Modelos;

public class LetraSentencial extends Formula
	{
	public LetraSentencial(String cadena, int i, int nLetras)
			{
				super(cadena, i, nLetras);
			}
	
	public boolean Analizar(int contParentesis)
	{
		boolean vRetorno= false;
		
		char c;
		// Reading past the end as '\0' lets the end case share the switch with real characters.
		if(i==formula.length()) c='\0';
		else
		c=formula.charAt(i);
		
		switch(c)
			{
			case('\0'):
				if(contParentesis==0)
					return true;
				else
					return false;
						
			case (')'):
				i++;
				ParentesisCerrado caracter3=new ParentesisCerrado(formula, i, nLetras);
				vRetorno=caracter3.Analizar(contParentesis);
				return vRetorno;
				
			case ('۷'):
			case ('۸'):
			case ('→'):
			case ('↔'):
				i++;
				Conector caracter5=new Conector(formula, i, nLetras);
				vRetorno=caracter5.Analizar(contParentesis);
				return vRetorno;					

			default:
				return false;
		}
	}
	
	
	}

package Modelos;

/**
 * One step of the character-by-character validity check. It reads the symbol at i and hands the
 * rest, from i+1, to the class for that symbol.
 */
public class Conector{

	String formula;
	int i;
	int nLetras;

	public Conector (String cadena, int i, int nElementos){
		formula=cadena;
		this.i=i;
		nLetras=nElementos;		
	}
	
	/**
	 * contParentesis is passed on unchanged. Any character outside the switch, including the end
	 * of the string, makes the formula invalid.
	 */
	public boolean Analizar(int contParentesis){
	
		boolean vRetorno=false;	
		char c;

		if (i==formula.length()){
			c=(char)0;//al final de la cadena no hay posición con esta i, y charAt daría error
		}
		else {
			c = formula.charAt(i);
		}
	
		switch (c)
		{
			case 'p':	//encontrada la p
			case 'q':	//encontrada la q
				if (nLetras==1 && c=='q'){//si solo existe 1 letra sentencial la q no es valida
					return (false);
				}
				i++;//incremento el indice del array
				LetraSentencial caracter3=new LetraSentencial(formula,i,nLetras);
				vRetorno=caracter3.Analizar(contParentesis);
				return (vRetorno);		
						

			case '¬':	//encontrada la negación
				i++;//incremento el indice del array
				Negacion caracter1=new Negacion(formula,i,nLetras);
				vRetorno=caracter1.Analizar(contParentesis);
				return (vRetorno);
				
			case '(':	//encontrado el paréntesis abierto
				i++;
				ParentesisAbierto caracter2=new ParentesisAbierto(formula,i,nLetras);
				vRetorno=caracter2.Analizar(contParentesis);
				return (vRetorno);

			case '\u25CA':	//encontrado el posible
				i++;//incremento el indice del array
				Posible c2=new Posible(formula,i,nLetras);
				vRetorno=c2.Analizar(contParentesis);
				return (vRetorno);
						
			case '\u25A1':	//encontrado el necesario
				i++;//incremento el indice del array
				Necesario c3=new Necesario(formula,i,nLetras);
				vRetorno=c3.Analizar(contParentesis);
				return (vRetorno);
						
			default:	//caso caracter indebido
				return (false);
			}
		}		
}

package Modelos;

/**
 * Clase para tratar los paréntesis. Clase padre de ParentesisAbierto.
 */

class Parentesis {

	/**
	 * Package-private fields that ParentesisAbierto reads directly.
	 */
	String formula;
	int i;   // posición del carácter actual.
	int nLetras;
	
	public Parentesis (String cadena, int i, int nLetras) {
		formula = cadena;
		this.i = i;
		this.nLetras = nLetras;
	}
}

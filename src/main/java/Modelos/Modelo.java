package Modelos;

/**
 * Model with up to MAX_PTOS points and MAX_LETRAS sentence letters, an accessibility relation r, a
 * valuation v and a cache cumple of 15 truth flags indexed by the constants below.
 */
public class Modelo {

	/* Llamaremos formulas básicas a la condiciones relacionadas con la 
	 * relación de accesibilidad.  Serán:
	 * 
	 * Serial: 
	 *     rD 
	 * 
	 * Reflexiva:
	 *     rT  
	 * 
	 * Sim (bidireccional)
	 *     rB
	 *     
	 * Transitiva:
	 *     r4
	 * 
	 * Euclídea:
	 *     r5
	 *   
	 */
	
	static final int rD = 0;
	/**
	 * Indices 0 to 4 of cumple hold the relation properties. comprobar() recomputes them only when
	 * r.cambiaR is set.
	 */
	static final int rT = 1;
	static final int rB = 2;
	static final int r4 = 3;
	static final int r5 = 4;
	
	/*
	 * De cada letra sentencial p,q, etc. habrá las siguientes fórmulas:
	 * 
	 * fDp    En todos los puntos donde vale □p, vale ◊p.
	 * fTp    En todos los puntos donde vale □p, vale p.
	 * fBp    En todos los puntos donde vale p, vale □◊p.
	 * f4p    En todos los puntos donde vale □p, vale □□p.
	 * f5p    En todos los puntos donde vale ◊p, vale □◊p.
	 */
	static final int fDp = 5;   
	static final int fTp = 6;
	static final int fBp = 7;
	static final int f4p = 8;
	static final int f5p = 9;
	
	/**
	 * Letter q's block starts at 10, five places after p's block at 5, so index = 5 + 5 * letter +
	 * offset. The last index is 14, which matches the array size of 15.
	 */
	static final int fDq = 10;
	static final int fTq = 11;
	static final int fBq = 12;
	static final int f4q = 13;
	static final int f5q = 14;
	
	
	// Objetos fundamentales de la clase
	protected Relacion r = null;  // R
	protected Valor v = null;    // V y funciones de valor
	/**
	 * Must keep exactly 15 entries, one per constant from rD to f5q. getCumple with any other
	 * index throws.
	 */
	protected boolean cumple[] = null;  // Se cumplen fórmulas básicas?
	/* Todas las condiciones básicas se rellenan en el constructor.  Sólo se
	 * vuelven a calcular cuando cambia la relación r o el Valor v de las letras
	 * que aparecen en la fórmula.*/

	protected int nPtos;    // Número de puntos
	protected int nLetras;  // Número de letras sentenciales

	// Establecemos las cota máxima de puntos y de letras
	protected final int MAX_PTOS = 6;
	protected final int MAX_LETRAS = 2;
	
	
	/* En general se cumple la fórmula para el modelo? */
	private boolean formulaModelo;  
	
	// En cuáles de los puntos se cumple la fórmula? 
	private boolean formulaEnPuntos[] = null;    // MAX_PTOS
	
	public boolean cambios[] = null;
	
	/* En el caso de que ésta forme parte del árbol, guarda true;
	 * en caso contrario guarda false. */
	public boolean hayFormula;
	
	
	/* Variable auxiliar... */
	public boolean deInicio = true;
	
	/**
	 * L and P are stored without the range check that setNumPtos and setNumLetras apply. cumple
	 * starts all false, and only comprobar() fills it.
	 */
	public Modelo (int L, int P) {
		
		nPtos = P;
		nLetras = L;
		
		r = new Relacion (MAX_PTOS);
		
		v = new Valor(MAX_LETRAS, MAX_PTOS);
		
		cumple = new boolean[15];
		
		for (int i = 0; i < 15; i++)
			cumple[i] = false;
		
		// Must run after r and v are built, since it reads both.
		setFBasicas();	
		
		hayFormula = false;
		formulaModelo = false;
		formulaEnPuntos = new boolean[MAX_PTOS];
		
		for (int i = 0; i < MAX_PTOS; i++)
			formulaEnPuntos[i] = false;		
	}

	// Rellena las funciones de valor de las letras en cada punto
	
	public void setFBasicas () {
		
		// Only the first nLetras letters and nPtos points are filled. Entries past them keep their
		// earlier values.
		for (int L = 0; L < nLetras; L++)
			for (int P = 0; P < nPtos; P++) {
				
				// Rellena la función Valor de las letras
				v.letras[P * MAX_LETRAS + L] = v.getLetra(P, L, MAX_LETRAS);
				
				// Valor de cada fórmula RL para cada punto;
				// num. de punto y letra.				
				v.RLetra[P * MAX_LETRAS + L] = cumple_fRL (P, L);
				
				// idem del caso anterior para las fórmulas
				// CL, CRL y CCL.
				v.CLetra[P * MAX_LETRAS + L] = cumple_fCL (P, L);
				v.CRLetra[P * MAX_LETRAS + L] = cumple_fCRL (P, L);
				v.CCLetra[P * MAX_LETRAS + L] = cumple_fCCL (P, L);
			}	
	}
	
	/* Método get */
	
	public Relacion getR () { return r; }
	
	public Valor getValores () { return v; }
	
	/* Método set: nPtos. Modifica el número de puntos.
	 * Condiciones: que el número sea positivo y no supere el máximo.
	 * Sirve tanto para incrementar o decrementar el número de puntos. */
	
	public void setNumPtos (int p) {		
		// Out-of-range values are ignored silently. Setting cambiaR makes the next comprobar()
		// recompute every flag.
		if (p > 0 && p <= MAX_PTOS) {
			nPtos = p;
			r.cambiaR = true;   // La relación debe cambiar.
		}		
	}
	
	public int getNumPtos () { return nPtos; }
	
	/* Método set: nLetras. Modifica el número de letras.
	 * Condiciones: el número es positivo y no supera al 
	 * máximo nº de letras.
	 * Sirve tanto para incrementar o decrementar el número 
	 * de letras. */
	
	public void setNumLetras (int l) {		
		// Unlike setNumPtos, this marks nothing as changed, so the cached flags stay until r or v
		// signals a change.
		if (l > 0 && l <= MAX_LETRAS)
			nLetras = l;
	}
	
	public int getNumLetras () { return nLetras; }
	
	public int nmax_puntos () { return MAX_PTOS; }
	public int nmax_letras () { return MAX_LETRAS; }
	
	/* Comprueba si se cumplen las funciones de valor para 
	 * las letras, y las fórmulas básicas relacionadas con las
	 * propiedades de la función R. Debe llamarse antes de 
	 * consultar.*/
	public void comprobar () {
		
		// Saved before cambiaR is cleared below, so the letter flags still see that the relation
		// changed.
		boolean relacionCambiada = r.cambiaR;
			
		if (r.cambiaR) {	
			r.cambiaR = false;
			
			// Propiedades de las fórmulas rRp,q, etc.
			
			cumple[rD] = seCumple_rD();    // Serial
			cumple[rT] = seCumple_rT();    // Reflexiva
			cumple[rB] = seCumple_rB();    // rB
			cumple[r4] = seCumple_r4();    // r4
			cumple[r5] = seCumple_r5();    // r5			
		}
		
		// Si cambia R o V, hay que volver a comprobar:
		
		if (relacionCambiada || v.cambiaV) {

			// fDp, etc.  
			cumple[fDp] = seCumple_fD(0);
			// Index 1 is q. Both letters are evaluated whatever nLetras is.
			cumple[fDq] = seCumple_fD(1);
			cumple[fTp] = seCumple_fT(0);
			cumple[fTq] = seCumple_fT(1);
			cumple[fBp] = seCumple_fB(0);
			cumple[fBq] = seCumple_fB(1);
			cumple[f4p] = seCumple_f4(0);
			cumple[f4q] = seCumple_f4(1);
			cumple[f5p] = seCumple_f5(0);
			cumple[f5q] = seCumple_f5(1);			
		}
		
		if (hayFormula) {  // Hay que marcarlas como false y mirar si se cumple en cada punto...
			
			
		}

	}
	
	/**
	 * Serial: true if each of the first nPtos points sees at least one point. The scan stops at
	 * the first point with no successor.
	 */
	boolean seCumple_rD () {
		
		boolean aux = true;
		for (int x = 0; x < nPtos && aux; x++) {
			aux = false;  // Cada punto debe ver a algún punto
			for (int y = 0; y < nPtos && !aux; y++)
				aux = r.getRelacion(x, y, MAX_PTOS);	
		}
		return aux;
	}
	
	/**
	 * Reflexive: every point sees itself.
	 */
	boolean seCumple_rT () {
		
		boolean aux = true;
		
		for (int x = 0; x < nPtos && aux;  x++)
			aux = r.getRelacion(x, x, MAX_PTOS);	
					
		return aux;
	}
	
	/**
	 * Symmetric: R(x, y) equals R(y, x) for every pair.
	 */
	boolean seCumple_rB () {  // rB
		
		boolean aux = true;
		
		for (int x = 0; x < nPtos && aux; x++)
			for (int y = 0; y < nPtos && aux; y++)
				aux = (r.getRelacion(x, y, MAX_PTOS) == r.getRelacion(y, x, MAX_PTOS));
		
		return aux;
	}
	
	/**
	 * Transitive: xRy and yRz imply xRz. This checks up to 6 * 6 * 6 = 216 triples.
	 */
	boolean seCumple_r4 () {
		
	   boolean aux = true;
		
		for (int x = 0; x < nPtos && aux; x++)
			for (int y = 0; y < nPtos && aux; y++)
				for (int z = 0; z < nPtos && aux; z++)
					aux = (!r.getRelacion(x,  y, MAX_PTOS) || !r.getRelacion(y, z, MAX_PTOS) || r.getRelacion(x,  z, MAX_PTOS));
		
		return aux;
	}
	
	/**
	 * Euclidean: xRy and xRz imply yRz.
	 */
	boolean seCumple_r5 () {
		
		   boolean aux = true;
			
			for (int x = 0; x < nPtos && aux; x++)
				for (int y = 0; y < nPtos && aux; y++)
					for (int z = 0; z < nPtos && aux; z++)
						aux = (!r.getRelacion(x,  y, MAX_PTOS) || !r.getRelacion(x,  z, MAX_PTOS) || r.getRelacion(y,  z, MAX_PTOS));
			
			return aux;
		}
	
	
	
	/* Relacional. Esta fórmula determina la f. de valor
	 * de la letra en un punto. Cuando se cumple, indica que
	 * desde el punto dado se llega a un punto en el que 
	 * la letra toma el valor true;
	 * 
	 * Precondiciones: 
	 * Punto no supera el máximo.
	 * Letra no supera el máximo.
	 * Número punto >= 0
	 * Número letra >= 0
	 * 
	 * Poscondiciones: 
	 * true si cumple la función relacional.
	 */	
	public boolean cumple_fRL(int P, int L) {
				
		// This is ◊L at P. A point with no successors gives false.
		boolean cumple = false;
		
		for (int t = 0; t < nPtos && !cumple;t++)
				cumple = r.getRelacion(P,  t,  MAX_PTOS) && v.getLetra(t, L, MAX_LETRAS);
		
		return cumple;
	}
	
	/* Relacional. Esta fórmula indica si en todos los puntos a los
	 * que se llega desde el punto dado la letra sentencial toma el valor true.
	 * Precondiciones: 
	 * Punto no supera el máximo.
	 * Letra no supera el máximo.
	 * Número punto >= 0
	 * Número letra >= 0
	 * 
	 * Poscondiciones: 
	 * true si cumple la función relacional.
	 */
	public boolean cumple_fCL(int P, int L) {
		
		// This is □L at P. It is true when P sees no point.
		boolean cumple = true;
			
			for (int t = 0; t < nPtos && cumple;t++)
					cumple = !r.getRelacion(P,  t,  MAX_PTOS) || v.getLetra(t,  L, MAX_LETRAS);
			
			return cumple;
	}
	
	/* Compuesto relacional. Esta fórmula indica si desde 
	 * un punto se cumple la fórmula relacional en los 
	 * puntos a los que "ve".
	 * 
	 * Precondiciones: 
	 * Punto no supera el máximo.
	 * Letra no supera el máximo.
	 * Número punto >= 0
	 * Número letra >= 0
	 * 
	 * Poscondiciones: 
	 * true si cumple la función relacional.
	 */
	public boolean cumple_fCRL(int P, int L) {  // también hay que mirar si cumple fRL
		      
		// This is □◊L at P, built from cumple_fRL at each successor.
		boolean cumple = true;
		
		for (int t = 0; t < nPtos && cumple;t++)
				cumple = !r.getRelacion(P,  t,  MAX_PTOS) || cumple_fRL(t,  L);
		
		return cumple;
		
	}
	
	/* Compuesto complementario. Esta fórmula indica si desde 
	 * un punto se cumple la fórmula complementario en los 
	 * puntos a los que "ve".
	 * 
	 * Precondiciones: 
	 * Punto no supera el máximo.
	 * Letra no supera el máximo.
	 * Número punto >= 0
	 * Número letra >= 0
	 * 
	 * Poscondiciones: 
	 * true si cumple la función complementario.
	 */	
	public boolean cumple_fCCL(int P, int L) {
		
		// This is □□L at P, built from cumple_fCL at each successor.
		boolean cumple = true;
		
		for (int t = 0; t < nPtos && cumple;t++)
				cumple = !r.getRelacion(P,  t,  MAX_PTOS) || cumple_fCL(t,  L);
		
		return cumple;
	}
	
	
	/* Efectúan las comprobaciones de las condiciones para cada
	 * letra sentencial y cabe esperar que se ejectuen cuando
	 * cambie la función R o el valor de las letras sentenciales.
	*/
	
	/* fDp
	 * Lo haremos en función de las fórmulas del tipo fCL(p,q)
	 * y fRL(p,q):
	 * 
	 * Función que garantiza que en todos los puntos donde vale
	 * □p, también vale p en un punto al que se ve. 
	 * 
	 * p,q serán para L == 0, L == 1
	 * */
	
	public boolean seCumple_fD(int L) {
		
		boolean cumple = true;
		
		// Axiom D for letter L: □L implies ◊L at every one of the first nPtos points.
		for (int p = 0; p < nPtos && cumple; p++)
				cumple = (!cumple_fCL(p,  L) || cumple_fRL(p, L));
		
		return cumple;
	}
	
	public boolean seCumple_fT(int L) {
		
		boolean cumple = true;
		
		// Axiom T: □L implies L.
		for (int p = 0; p < nPtos && cumple; p++)
				cumple = (!cumple_fCL(p, L) || v.getLetra(p, L, MAX_LETRAS));
		
		return cumple;
	}
	
	public boolean seCumple_fB(int L) {
		boolean cumple = true;
		
		// Axiom B: L implies □◊L.
		for (int p = 0; p < nPtos && cumple; p++)
			cumple = (!v.getLetra(p, L, MAX_LETRAS) || cumple_fCRL(p, L));
		
		return cumple;
	}
	
	public boolean seCumple_f4(int L) {
		boolean cumple = true;
		
		// Axiom 4: □L implies □□L.
		for (int p = 0; p < nPtos && cumple; p++)
			cumple = (!cumple_fCL(p, L) || cumple_fCCL(p, L));
		
		return cumple;
	}
	
	public boolean seCumple_f5(int L) {
		boolean cumple = true;
			
		// Axiom 5: ◊L implies □◊L.
		for (int p = 0; p < nPtos && cumple; p++)
			cumple = (!cumple_fRL(p, L) || cumple_fCRL(p, L));
			
		return cumple;
	}
	
	
	/* Sirve para consultar las propiedades básicas.
	 * Llamar al método comprobar() para que los actualice
	 * si es necesario.
	 * 
	 * Posibles valores para dato:
	 * rD, rT, rB, r4, r5
	 * fDp, fDq, fTp, fTq, etc.
	 * 
	 * Hay que actualizar las condiciones si se modifica el 
	 * Modelo. En realidad es la clase Relación y Valor la que 
	 * se puede modificar. 
	 * */
	public boolean getCumple (int dato) { 
		
		// dato must be one of the constants 0 to 14. The flags are only as fresh as the last
		// comprobar() call.
		return cumple[dato]; 
	}
	
	
	/* Guarda si en el punto dado se cumple la fórmula.
	 */
	public void setCumpleFormula (int punto, boolean valor) { formulaEnPuntos[punto] = valor; }
	
	public boolean getCumpleFormula (int punto) { return formulaEnPuntos[punto]; }
	
	/* Comprueba si en general se cumple la fórmula en todos los puntos.
	 */
	public boolean getFormulaModelo (String formula) { 
		
		boolean valor;
		// Comprobamos si fórmula se cumple en cada punto.
		for (int p = 0; p < nPtos; p++) {
			// Every point is evaluated with no early exit, so formulaEnPuntos is refreshed for all
			// nPtos points before the check below.
			valor = Formula.comprobarFormula(formula, p, this);
			setCumpleFormula (p, valor); 
		}
		
		// Comprobamos si fórmula se cumple en todos los puntos.
		formulaModelo = true;
		// True only if the formula holds at every one of the first nPtos points.
		for (int p = 0; p < nPtos && formulaModelo; p++) 
			formulaModelo = getCumpleFormula(p);

		return formulaModelo; 
	}
	
}

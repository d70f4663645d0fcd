package Modelos;

/**
 * Enumerates every world of nPtos points and nLetras letters, counting those that match the
 * criteria in aCumplir.
 */
public class Generador extends Modelo
{
	//Lista de tags que corresponden a las formulas que etiquetan
	//el criterio de cumplimiento
	static final int f = 5;
	
	//Resultados de la comparacion del criterio
	static final int NO = 0;//El mundo no debe cumplir la condicion
	static final int SI = 1;//El mundo si debe cumplir la condicion
	static final int DAIGUAL = 2;//La condicion no importa

	//determina en cada elemento si la propiedad indicada por el iesimo elemento se debe o puede cumplir
	private int []aCumplir = new int[6];
	private boolean bPrioridad;	//true si el indice de relacion es mas importante que el de valuacion o false en caso contrario
	private double nNumVeces;
	private double nMaxVeces;
	private double nMundos;
	private int nR, nV, nB;	//numero de relaciones, valuaciones y bits
	private double nIdxRel;	//indice de relacion: valor de la secuencia
	private double nIdxVal;	//indice de valuacion: valor de la secuencia
	private double nMaxRel;	//indice de relacion maximo
	private double nMaxVal;	//indice de valuacion maximo
	private boolean bIniciado;
	private boolean bTerminarPedido;
	private Formula formula = new Formula("");
	public boolean generado = false;
	private boolean cumpleFormula = false;
	
	//indicador sobre el estado de la generacion:
	// 	0=no iniciado
	//	1=iniciado
	public int indicador;

	public Generador (int puntos,int letras)
	{
		super(letras,puntos);
		// There is one bit per ordered pair of points and one per point-letter pair. For example,
		// 3 points and 2 letters give 9 + 6 = 15 bits, which is 2^15 = 32768 worlds. The counts
		// are doubles, so 2^nB can go beyond int range.
		nR=nPtos*nPtos;	//numero de relaciones por sepado
		nV=nPtos*nLetras;//Numero de valuaciones por separado
		nB=nR+nV;	//total de bits necesarios para generar todos los mundos (punto y letras)
		nMaxVeces=1;
		for (int i=0;i<nB;i++) //Numero total de mundos a explorar
			nMaxVeces=nMaxVeces*2;
		// -1 keeps Generado() false until Iniciar() or setCumplir() sets nMundos to 0.
		nNumVeces=-1;	//numero de mundos explorados
		nMundos=-1;	//numero de mundos que se ajustan al criterio
		bPrioridad=false;
		for (int i=0;i<f;i++)
			aCumplir[i]=DAIGUAL;
		// Indices 0..4 hold the relation criteria and index f holds the formula criterion. Index f
		// starts as NO, so the formula is only evaluated after setCumplir(f, SI).
		aCumplir[f]=NO;
		nIdxRel=0;	//indice de relacion: valor de la secuencia
		nIdxVal=0;	//indice de valuacion: valor de la secuencia
		nMaxRel=1;	//indice de relacion maximo
			for (int i=0;i<nR;i++)
				nMaxRel *= 2;
			nMaxVal=1;  //indice de valuacion maximo
			for (int i=0;i<nV;i++)
				nMaxVal *= 2;
		bIniciado=false;
		bTerminarPedido=false;
		indicador=0;
	}

	public void setCumplir(int dato, int modo)
	{
		// f itself is a valid index, namely the formula criterion at aCumplir[5].
		if ((dato>=0)&&(dato<=f))
		{
			aCumplir[dato]=modo;
			nMundos=0;
		}
	}
	public int getCumplir(int dato)
	{
		if ((dato>=0)&&(dato<=f))
			return aCumplir[dato];
		return NO;
	}
	
	public void setPrioridad(boolean primeroForm)
	{
		bPrioridad=primeroForm;
	}
	public boolean GetPrioridad() {return bPrioridad;}
	
	public void setFormula(String f) {formula.formula= f;}
	public String getFormula() {return formula.formula;}
	
	public boolean Generado()	{return (nMundos>=0);	}
	public void Iniciar()
	{
	
		nR=nPtos*nPtos;	//numero de relaciones por sepado
		nV=nPtos*nLetras;//Numero de valuaciones por separado
		nB=nR+nV;	//total de bits necesarios para generar todos los mundos (punto y letras)
		nMaxVeces=1;
		for (int i=0;i<nB;i++) //Numero total de mundos a explorar
			nMaxVeces=nMaxVeces*2;
		nNumVeces=0;	//numero de mundos explorados
		nMundos=0;	//numero de mundos que se ajustan al criterio
		// -1 makes the first Siguiente() produce world 0 + 0.
		nIdxRel=-1;	//indice de relacion: valor de la secuencia
		nIdxVal=-1;	//indice de valuacion: valor de la secuencia
		nMaxRel=1;	//indice de relacion maximo
			for (int i=0;i<nR;i++)
				nMaxRel *= 2;
			nMaxVal=1;  //indice de valuacion maximo
			for (int i=0;i<nV;i++)
				nMaxVal *= 2;
		bIniciado=true;
		bTerminarPedido=false;
		indicador=1;
	}
	/**
	 * Moves to the next world and returns whether it matches. A false result can also mean the end
	 * was reached or a stop was requested; Final() distinguishes these. With bPrioridad set, the
	 * valuation index runs fastest and carries into the relation index; otherwise it is the
	 * reverse.
	 */
	public boolean Siguiente()
	{
		if (!bIniciado) return false;
		if (nNumVeces > nMaxVeces) return false;

		if (bTerminarPedido) //determinar el final del ciclo
		{
			// Pushes every counter past its maximum, so Final() becomes true and later calls
			// return false.
			nNumVeces=nMaxVeces+1;	//numero de mundos explorados
			nIdxRel=nMaxRel; //indice de relacion: valor de la secuencia
			nIdxVal=nMaxVal;	//indice de valuacion: valor de la secuencia
			return false;
		}

		nNumVeces++;
		if (bPrioridad)
		{
			if (nIdxRel<0) nIdxRel=0;
			nIdxVal++;
			if (nIdxVal >= nMaxVal) {nIdxVal=0;nIdxRel++;}
			if (nIdxRel >= nMaxRel) return false;
		}else{
			if (nIdxVal<0) nIdxVal=0;
			nIdxRel++;
			if (nIdxRel>=nMaxRel) {nIdxRel=0;nIdxVal++;}
			if (nIdxVal>=nMaxVal) return false;
		}
	
		//Generar los valores de relacion y valuacion a partir de nIdxRel y nIdxVal
		double entero = nIdxRel;
    	// The bits of nIdxRel, least significant first, fill rel row by row with a fixed row
    	// stride of MAX_PTOS. Letters use a stride of MAX_LETRAS. getStrMundo and setStrMundo use the
    	// same strides, and more than 6 points or 2 letters would make rows overlap. For example, with
    	// 2 points and nIdxRel 5 (binary 101), rel[0] and rel[6] are true while rel[1] and rel[7]
    	// are false.
    	double decimal;	//cociente entero de la division entre 2
		for (int p=0;p<nPtos;p++)
		{
			for (int s=0;s<nPtos;s++)
			{
				decimal = Math.floor(entero/2.0);
				this.r.rel[p*MAX_PTOS+s] = (decimal*2 != entero);
				entero = decimal;
			}
		}		
		entero = nIdxVal;
		for (int p=0;p<nPtos;p++)
		{
			for (int l=0;l<nLetras;l++)
			{
				decimal = Math.floor(entero/2.0); 
				v.letras[p*MAX_LETRAS+l] = (decimal*2 != entero);
				entero = decimal;
			}
		}
		r.cambiaR=true;
		v.cambiaV=true;
		
		comprobar();	//Determina que criterios de evaluacion cumple el mundo
		// The formula is evaluated only when it is required. Otherwise cumpleFormula keeps an
		// older value, which is then not read.
		if (aCumplir[f] == SI)
			cumpleFormula = getFormulaModelo(formula.formula);
		
		boolean valido = true;
		if((aCumplir[f] == SI) && !cumpleFormula)
			valido = false;
		
		// A criterion set to SI must hold, one set to NO must not hold, and DAIGUAL is ignored.
		// The first mismatch rejects the world.
		for (int i = 0; (i < f) && valido; i++)
		{
			if((aCumplir[i] == NO) && cumple[i])
				valido = false;
			else if((aCumplir[i] == SI) && !cumple[i])
				valido = false;
		}
		if (valido) nMundos++;
		return valido;
	}
	public boolean Final()
	{
		if (nNumVeces > nMaxVeces) return true;
		return false;
	}
	public void Terminar()
	{
		bTerminarPedido=true;
	}
	public boolean getTerminar()
	{
		return bTerminarPedido;
	}
	public double getMaxIteraciones()
	{
		return nMaxVeces;
	}
	public double getNumIteracion()
	{
		return nNumVeces;
	}
	public double getNumMundos()
	{
		return nMundos;
	}
	/**
	 * Builds the header lines shown above getStrMundo. Line 2 gives the source point of each cell,
	 * line 3 the target point or letter, and any other value gives centered labels. For example,
	 * with 3 points, "Puntos" is centered in 3*4-1 = 11 characters, with 2 dashes on the left and
	 * 3 on the right.
	 */
	public String getStrIniMundo(int linea) 
	{
		String cad="";
		if(linea == 2)
		{
			cad+="[";
			for (int s=0;s<nPtos;s++)
			{
				if (s!=0) cad+=" "; //siguiente punto de partida
				for (int p=0;p<nPtos;p++)	//recorrer los puntos posibles
					cad+=s+1;
			}
			cad+="] [";
			
			for (int s=0;s<nPtos;s++)
			{
				if (s!=0) cad+=" ";	//siguiente punto
				for (int l=0;l<nLetras;l++)	//recorrer las letras
					cad+=s+1;
			}
			cad+="] Puntos";
		}
		else  if(linea == 3)
		{
			cad+="[";
			for (int s=0;s<nPtos;s++)
			{
				if (s!=0) cad+=" "; //siguiente punto de partida
				for (int p=0;p<nPtos;p++)	//recorrer los puntos posibles
					cad+=p+1;
			}
			cad+="] [";
			
			for (int s=0;s<nPtos;s++)
			{
				if (s!=0) cad+=" ";	//siguiente punto
				for (int l=0;l<nLetras;l++)	//recorrer las letras
					cad+=l+1;
			}
			cad+="] Mundo = Puntos + Letras";
		}
		else
		{
			String tmp = "Puntos";
			int max = (nPtos*(nPtos+1))-1;	//espacio dedicado a 'puntos' incluyendo separadores
			int izq = (max-tmp.length())/2;	//caracteres a izquierda y derecha
			if (izq<0) izq=0;
			int der = max - tmp.length() - izq;
			if (der<0) der = 0;
			cad+="[";
			for (int s=0;s<izq;s++) cad+="-";	//caracteres a izquierda
			cad+=tmp;	//etiqueta puntos
			for (int s=0;s<der;s++) cad+="-";	//caracteres a derecha
			cad+="] ";
			tmp = "Letras";
			max = (nPtos*(nLetras+1))-1;	//espacio dedicado a 'letras' incluyendo separadores
			izq = (max-tmp.length())/2;	//caracteres a izquierda y derecha
			if (izq<0) izq=0;
			der = max - tmp.length() - izq;
			if (der<0) der = 0;
			cad+="[";
			for (int s=0;s<izq;s++) cad+="-";	//caracteres a izquierda
			cad+=tmp;	//etiqueta letras
			for (int s=0;s<der;s++) cad+="-";	//caracteres a derecha
			cad+="]";
			}
		return cad;
	}

//	Regresa una representacion en cadena del mundo actual en el formato
//	[XX_ XXX] [XX_ _XX] mundo = indice + indice
	public String getStrMundo() 
	{
		String cad  = "";	
		cad +="[";
		for (int s=0;s<nPtos;s++)
		{
			if (s!=0) cad+=" "; //siguiente punto de partida
			for (int p=0;p<nPtos;p++)	//recorrer los puntos posibles
				if (r.rel[s*MAX_PTOS+p]) cad+="X";
				else cad +="_";
		}
		cad +="] [";
		
		for (int s=0;s<nPtos;s++)
		{
			if (s!=0) cad+=" ";	//siguiente punto
			for (int l=0;l<nLetras;l++)	//recorrer las letras
				if (v.letras[s*MAX_LETRAS+l]) cad+="X";
				else cad +="_";
		}
		cad +="] ";
		// The matched-world count, followed by the two indices that produced this world.
		cad +=String.valueOf((int) nMundos);
		cad +=" = ";
		cad +=String.valueOf((int) nIdxRel);
		cad +=" + ";
		cad +=String.valueOf((int) nIdxVal);
		return cad;
	}


	//Pone la informacion correspondiente al mundo actual, con el formato descrito al metodo getStrMundo
	public void setStrMundo(String mundo, String f) 
	{
		// Reads the layout written by getStrMundo using fixed positions. Text after the letter
		// groups is not parsed.
		int pos = 0;	//indice al caracter en mundo
		pos++;  //Dejar pasar el corchete inicial
		for (int s=0;s<nPtos;s++)
		{
			if (s!=0) pos++; //Dejar pasar espacios
			for (int p=0;p<nPtos;p++)	//recorrer los puntos posibles
			{
				if (mundo.charAt(pos) == 'X')
					this.r.setRelacion(s,p,MAX_PTOS);	
				else
					this.r.clearRelacion(s,p,MAX_PTOS);
				pos++;
			}
		}
		pos += 3; //dejar pasar '] [
		for (int s=0;s<nPtos;s++)
		{
			if (s!=0) pos++;	//dejar pasar espacios
			for (int l=0;l<nLetras;l++)	//recorrer las letras
			{
				if (mundo.charAt(pos) == 'X')
					this.v.setLetra(s,l,MAX_LETRAS);
				else
					this.v.clearLetra(s,l,MAX_LETRAS);
				pos++;
			}
		}
		pos++;
		if (pos != mundo.length())
			;//Error
		r.cambiaR=true;
		v.cambiaV=true;
		comprobar();
		formula.setFormula(f); 
	}

	/**
	 * cumple must have at least 15 entries. Entries 0..4 are relation properties; entries 5..14
	 * are per-letter formula properties in p, q pairs. For example, cumple[6] prints as FDq.
	 */
	public String getStrCumplir()
	{
		String cad  = "";
		char []cadLet = {'D','T','B','4','5'};
		char []cadLet2 = {'D','D','T','T','B','B','4','4','5','5'};
		char []cadLet3 = {'p','q','p','q','p','q','p','q','p','q'};

		cad +=" [";
		for (int i=rD;i<=r5;i++) {
			if (i != rD) cad +=" ";
			cad +=((cumple[i])?""+'+':""+'-')+"R"+cadLet[i];
		}

		cad +="] [";
		for (int i=fDp;i<=f5q;i++) {
			if (i != fDp) cad +=" ";
			cad +=((cumple[i])?""+'+':""+'-')+"F"+cadLet2[i-fDp]+cadLet3[i-fDp];
		}
		cad +="] ";
		return cad;
	}
}

package Modelos;

/**
 * Splits a formula string at its main connective and evaluates it on a Modelo. The type codes
 * below are the values carried in Operandos.tipo.
 */
public class Formula
{
				//constants used in the class
				final static int CONJUNCION = 1;
				final static int NO_CONJUNCION = 2;
				final static int DISYUNCION = 3;
				final static int NO_DISYUNCION = 4;
				
				final static int CONDICIONAL = 5;
				final static int NO_CONDICIONAL = 6;
				final static int BICONDICIONAL = 7;
				final static int NO_BICONDICIONAL = 8;
				
				final static int SIMPLE = 9;
				final static int SIMPLE_NEGADA = 10;
				final static int DOBLE_NEG = 11;

				final static int POSIBLE = 12;
				final static int NO_POSIBLE = 13;

				final static int NECESARIO = 14;
				final static int NO_NECESARIO = 15;

	//variables of interest in the class
	String formula = new String();
	int i, nLetras, tipo;
	protected boolean formulaNegada;
	
	
	//standard constructor fo the class
	public Formula(String f){
		formula = f;
		i = 0;
		formulaNegada = false;
	}


	/*	constructor method, which will be used to create object from an
		initial *formula		*formulaNegada	could be true if the formula is negated
		*/
	
	public Formula(String f, boolean formulaNegada){
				formula = f;
				this.formulaNegada = formulaNegada;
	}

	public Formula(String f, int i, int nLetras){
		formula = f;
		this.i = i;
		this.nLetras = nLetras;
	}
	
	public Formula(String f, int i, boolean fNegada)
	{
		formula = f;
		this.i = i;
		formulaNegada = fNegada;
	}

	public Formula(String f, int i, int nLetras, boolean formulaNegada){
				formula = f;
				this.formulaNegada = formulaNegada;
				this.i = i;
	}


	/*
		metodo recursivo, cada llamada devuelve si la
		formula se cumple en el punto indicado del modelo
		
		*/
	
				public static boolean comprobarFormula(String formula, int punto, Modelo m){

				// Splits the formula once and recurses on its operands at the same point; the
				// modal cases recurse at related points instead.
				Formula f = new Formula(formula);

				Operandos op = f.Analizar();
				
				// Only an operand exactly equal to "p" reads letter 0; every other operand reads
				// letter 1.
				if(op.tipo == SIMPLE){
						int letra;
						if(op.Operando1.equals("p"))
								letra = 0;
						else letra = 1;
						
						return (m.getValores().getLetra(punto, letra, m.nmax_letras()));
				}

				// A double negation hands on its operand, which is checked as the formula it is.
				else if(op.tipo == DOBLE_NEG)
						return comprobarFormula(op.Operando1, punto, m);

				else if(op.tipo == SIMPLE_NEGADA){
							int letra;
							// The letter is the last character of Operando1 ("¬p" or "¬¬p").
							// 'p' selects letter 0, anything else letter 1.
							if(op.Operando1.charAt(op.Operando1.length()-1) == 'p')
									letra = 0;
							else letra = 1;
							
							return !(m.getValores().getLetra(punto, letra, m.nmax_letras()));
								}

				else switch(op.tipo){
				case (CONJUNCION):
					if(!comprobarFormula(op.Operando1,
						punto, m))
							return false;
					if(!comprobarFormula(op.Operando2, punto, m))
							return false;
					return true;
					
				case (NO_CONJUNCION):
					if(comprobarFormula(op.Operando1,
						punto, m) && comprobarFormula(op.Operando2,
								punto, m))
									return false;
					return true;
					
				case (DISYUNCION):
					if(comprobarFormula(op.Operando1, punto, m)
						|| comprobarFormula(op.Operando2, punto, m))
							return true;
					return false;
					
				case (NO_DISYUNCION):
					if(comprobarFormula(op.Operando1, punto, m)
						|| comprobarFormula(op.Operando2, punto, m))
							return false;
					return true;
					
				case (CONDICIONAL):
					if(comprobarFormula(op.Operando1, punto, m)
						&& !comprobarFormula(op.Operando2, punto, m))
							return false;
					return true;
					
				case (NO_CONDICIONAL):
					if(comprobarFormula(op.Operando1, punto, m)
						&& !comprobarFormula(op.Operando2, punto, m))
							return true;
					return false;
					
				case (BICONDICIONAL):
					if(comprobarFormula(op.Operando1, punto, m)
						== comprobarFormula(op.Operando2, punto, m))
							return true;
					return false;
					
				case (NO_BICONDICIONAL):
					if(comprobarFormula(op.Operando1, punto, m)
						!= comprobarFormula(op.Operando2, punto, m))
							return true;
					return false;
					
				// Once some related point satisfies the operand, the remaining points are not
				// evaluated. With no related point the result is false.
				case (POSIBLE):
					boolean valor = false;
					for(int t = 0; t < m.getNumPtos(); t++)
							if(!valor)
								if(m.getR().getRelacion(punto, t, m.nmax_puntos()))
										valor = comprobarFormula(op.Operando1, t, m);					
					return valor;

				case (NO_POSIBLE):
					valor = false;
					for(int t = 0; t < m.getNumPtos(); t++)
							if(!valor)
								if(m.getR().getRelacion(punto, t, m.nmax_puntos()))
										valor = comprobarFormula(op.Operando1, t, m);					
					return !valor;
					
				// Evaluation stops at the first related point where the operand fails. With no
				// related point the result is true.
				case (NECESARIO):
					valor = true;
					for(int t = 0; t < m.getNumPtos(); t++)
							if(valor)
								if(m.getR().getRelacion(punto, t, m.nmax_puntos()))
										valor = comprobarFormula(op.Operando1, t, m);					
					return valor;

				case (NO_NECESARIO):
					valor = true;
					for(int t = 0; t < m.getNumPtos(); t++)
							if(valor)
								if(m.getR().getRelacion(punto, t, m.nmax_puntos()))
										valor = comprobarFormula(op.Operando1, t, m);					
					return !valor;

				}
		// Any type not handled above evaluates to true, including -1 from Analizar.
		return true;
	}
	
	//main method of the class, will be used to analyze the next char of the formula and proceed recursively
	public Operandos Analizar()
	{
		// Scanning resumes from the current i, not from 0. Only the whole-formula parenthesis case
		// below resets i.
		int parentAbiertos = 0;
        Operandos operandos = new Operandos();
		StringBuffer aux1 = new StringBuffer();
			
			//move along the *formula until something needs analyzing
			while((formula.charAt(i)!='(') && (formula.charAt(i) != '۸') && (formula.charAt(i) != '→') && (formula.charAt(i) != '↔') && (formula.charAt(i) != '۷') && (formula.charAt(i) != '¬') && (formula.charAt(i)!='□') && (formula.charAt(i)!='◊') && i!=formula.length()-1)
					{
		 			i++;
					}
			
			//test to see if we are in a simple formula, no conector has been set
			if((i==formula.length()-1)&&(!formulaNegada))
                 {
						// The last character was reached without meeting a connective or a
						// parenthesis. A leading ◊ or □ is stripped and typed POSIBLE or NECESARIO;
						// otherwise the whole text is an atom of type SIMPLE.
						if(formula.charAt(0) == '◊')
						{
							formula=formula.substring(1, formula.length());
							operandos.escribir(POSIBLE, 1, formula);
						}
					
						else if(formula.charAt(0) == '□')
                                {
					
							   formula=formula.substring(1, formula.length());
							       operandos.escribir(NECESARIO, 1, formula);
                                   }
							else operandos.escribir(SIMPLE, 1, formula);
						return operandos;
					}
					
                else if((i == formula.length()-1) && formulaNegada)
                      {
						// With formulaNegada set, the modal cases give the same types as above. An
						// atom is returned as "¬" + formula with type SIMPLE_NEGADA.
						if (formula.charAt(0) == '◊')
                       	      {
							   	   String temp1 = formula.substring(1, formula.length());
							       operandos.escribir(POSIBLE, 1, temp1);
							       return operandos;
								  }
							else 
						if(formula.charAt(0) == '□')
                        {
							String temp1 = formula.substring(1, formula.length());
							operandos.escribir(NECESARIO, 1, temp1);
							return operandos;
						}
		 
                            else {
							  aux1.insert(0 , '¬');
							  aux1.insert(1 , formula);
 
								String temp1 = aux1.toString();
							   operandos.escribir(SIMPLE_NEGADA, 1,  temp1);
							   return operandos;
								}
				  }

				  else {
					//skip over the parenthesised group; if it spans the whole formula, strip it and analyze again
					if(formula.charAt(i) == '(')
						{
							// Depth goes up on '(' and down on ')'. When it returns to 0, i stands
							// just past the matching ')', which is where the following connective
							// sits.
							i++;
							parentAbiertos++;
							while(true)
							{
							while((formula.charAt(i) != '(') && (formula.charAt(i) != ')') && (i < formula.length()))
								i++;
						if(formula.charAt(i)=='('){
							parentAbiertos++;
							i++;
									}
						if(formula.charAt(i) == ')')
							{
							parentAbiertos--;
			
							if(i < formula.length())
								i++;
							}
			
				
				// If the group closes at the very end, the first '(' encloses the whole formula.
				// For example "(p۸q)" becomes "p۸q" and is analyzed again from i = 0.
				if((i == formula.length()) && (parentAbiertos == 0))
							{
								
								formula= formula.substring(1, formula.length()-1);
								i = 0;
								operandos = Analizar();
								return operandos;					
							}
			if(parentAbiertos == 0)
							break;
							}
			
		}	
						
			// i now indexes the main connective. Each operator class receives the whole string
			// together with that index.
			switch(formula.charAt(i))
					{
			case ('¬'):
				Negacion neg = new Negacion(formula,i,formulaNegada);
				operandos=neg.ejecutar();
			return operandos;
				
			case ('۷'):
				Disyuncion disy = new Disyuncion(formula,i,formulaNegada);
				operandos=disy.ejecutar();
			return operandos;
				
			case ('۸'):
				Conjuncion conj = new Conjuncion(formula,i,formulaNegada);
				operandos=conj.ejecutar();
			return operandos;	
				
			case ('→'):
                Condicional cond = new Condicional(formula,i,formulaNegada);
                operandos=cond.ejecutar();
			return operandos;
					
			case ('↔'):
                Bicondicional bicond = new Bicondicional(formula,i,formulaNegada);
                operandos=bicond.ejecutar();
            return operandos;
						
			case ('□'):
                Necesario nec = new Necesario(formula,i,formulaNegada);
                operandos=nec.ejecutar();
			return operandos;
					
			case ('◊'):
                Posible diamond = new Posible(formula,i,formulaNegada);
                operandos=diamond.ejecutar();
			return operandos;
				
            default:
				
				// When no connective is found at the last character, the type is -1, which
				// comprobarFormula treats as true.
				if(i == formula.length()-1)
						{	
							operandos.escribir(-1);
                            return operandos;
						}
				else Analizar();
			return operandos;
			}
		}

		}
	
	// Whether s is one pair of parentheses around a valid formula: "(p۸q)" is, "(p)۸(q)" is not.
	boolean entreParentesis(CharSequence s) {
		return s.charAt(0)=='(' && s.charAt(s.length()-1)==')' && new FormulaValida(s.subSequence(1, s.length()-1).toString(), nLetras).esValida();
	}

	//method to change the *formula, if necessary
	public void setFormula(String f) {
	formula = f;
	}
	
	//method to get the *formula
	public String getFormula() {return formula;}
	
}

package Modelos;

/**
 * Handles a formula whose main operator is □. ejecutar returns the operand with tipo NECESARIO,
 * or NO_NECESARIO when formulaNegada is set, and sets numOp to -1 when the parentheses do not
 * balance.
 */
public class Necesario extends Formula {
	
	
	public Necesario (String cadena, int i, int nLetras) {
		super(cadena, i, nLetras);
	}
	
	public Necesario (String cadena, int i, boolean fNegada) {
		super(cadena, i, fNegada);
	}
	
	
	public Operandos ejecutar () {
		  
		  /*Comprueba:
		  * si es  una fórmula conectada por un símbolo
		  * si al salir encuentra un ')', sino es que hay conectores en el string pero con ')' no abiertos por ninguno*/
		  
		  int parentAbiertos=0;
		  Operandos op = new Operandos();

		  // i is expected to sit on the operator, so this steps to the first character of its
		  // operand.
		  i++;//leo el primer caracter de la formula, y si leo el conector del operador, me lo salto

		  // Operand in parentheses: depth goes up at each '(' and down at each ')' until it
		  // returns to zero.
		  if (formula.charAt(i)=='(')  //si lee un '(' primero
		  {
		     i++;//avanzo el caracter
		     parentAbiertos++;//lleva contados los que se han abierto
		     do{
		        //me salgo cuando leo un ')'  ó un '(' dentro de la fórmula
		        while ( (i < formula.length())&&(formula.charAt(i)!='(')&&(formula.charAt(i)!=')'))
			  {
		         i++;
			  } //si lee un '(' , abro uno más     

			 if (i < formula.length() && formula.charAt(i)=='(')
			  {
		      i++;
		      parentAbiertos++;
			  } 
  
		     if (i < formula.length() && formula.charAt(i)==')')//si lee un ')' es que se ha cerrado
			  {
		        parentAbiertos--;//cierro un parentesis
		        // At the last character i is advanced only while a '(' is still open, so the end
		        // checks below return -1 instead of counting this ')' again.
		        if (i < formula.length() - 1 || parentAbiertos != 0) 
		        i++;
			  }
		      
		     if ((i == formula.length())&&(parentAbiertos==0))//si llego al final y ha cerrado todos
			  {
		      // Drops the operator, the opening '(' and the final ')', so "□(p)" becomes "p".
		      formula = formula.substring(2, formula.length()-1);  //descarto los parentesis y el operador principal
		     
		      if (formulaNegada == false)
		       op.escribir(NECESARIO, 1, formula);
		      else // fórmula negada  
		       op.escribir(NO_NECESARIO, 1, formula);
		     
		      return(op);//apago la función
			  }
		      
		     if ((i == formula.length())&&(parentAbiertos!=0)) //si llego al final y no ha cerrado todos
			  {
		      op.escribir(-1);
		      return(op);//apago la función
			  }
		  
		     } while (parentAbiertos>0);
		  }

		  // Also reached after the scan above closes at depth zero with i resting on the final
		  // ')'. The operand is then stripped in the same way.
		  if (formula.charAt(i)==')') //si lee un  ')' primero
		  {
		     if (parentAbiertos!=0) //y no tiene almacenado un '('
			  {
		      op.escribir(-1); //devuelve(tipo=-1 FALSO
		      return(op);//termino
			  }
		     
		     formula = formula.substring(2, formula.length()-1);//descarto los parentesis y el operador principal
// Devolver operandos...
		     if (formulaNegada == false)
		      op.escribir(NECESARIO, 1, formula);
		     else // fórmula negada  
		      op.escribir(NO_NECESARIO, 1, formula);		      
		     return (op);//apago la funcion
		  }

		  // Operand starting with ¬: the run of ¬, □ and ◊ is skipped, and the parenthesised part
		  // is scanned by depth as above.
		  if (formula.charAt(i)=='¬' && i!=formula.length()-1)//lee un ~ primero, y no es el ultimo caracter)  ~(p~~)  error
		  {
		     //~(&(p)(~~(p)))
		     i++;//me salto el ~. y compruebo si ahora tengo ~.~.¬ ...
		     
		     while (i < formula.length()-1 && ((formula.charAt(i)=='◊')||(formula.charAt(i)=='□')|| (formula.charAt(i)=='¬')))  i++;//me salto los &, <  y  ~
		     
		     if (formula.charAt(i)=='(')  {//y lee un '('
		        
		        i++;// avanzo un caracter
		       parentAbiertos++;//guardo que he abierto un parentesis
		     
			  do{
		      while ((i < formula.length())&&(formula.charAt(i)!='(')&&(formula.charAt(i)!=')'))
					  {
		           i++;
					  }
		            
		      if (i < formula.length() && formula.charAt(i)=='(')//si lee un '(' dentro de la fórmula compruebo su contenido
					  {
		           i++;
		           parentAbiertos++;//guardo que he abierto otro parentesis
					  }
		     
		      if (i < formula.length() && formula.charAt(i)==')')//si lee un ')'
					  {
		           parentAbiertos--;//cierro un parentesis
		           if (i < formula.length()-1 || parentAbiertos != 0) i++;
					  }
		     
		      if ((i == formula.length())&&(parentAbiertos==0))//si llego al final y ha cerrado todos
					  {
		           formula = formula .substring(2, formula.length()-1);  //descarto los parentesis y el operador principal
		           
		           if (formulaNegada == false)
						  op.escribir(NECESARIO, 1, formula);
		           else // fórmula negada  
						  op.escribir(NO_NECESARIO, 1, formula);		     
		           return(op);
					  }
		     
		      if ((i == formula.length())&&(parentAbiertos!=0)) //si llego al final y no ha cerrado todos
					  {
		            op.escribir(-1);
		            return(op);
					  }       
		       
			  } while (parentAbiertos>0);
		     
			  }
		  }


		  // Same as the ¬ branch, for an operand starting with □.
		  if (formula.charAt(i)=='□' && i!=formula.length()-1)//lee un □ y
		  {
		     i++;//me salto □ y compruebo si ahora tengo □□... 
		     
		     while (i < formula.length()-1 && ((formula.charAt(i)=='◊')||(formula.charAt(i)=='□')|| (formula.charAt(i)=='¬')))  i++;//me salto &, <  y   ~
		     
		     if (formula.charAt(i)=='(')// y lee un '(' luego es una fórmula
		     {
		        i++;// avanzo un caracter
		       parentAbiertos++;//guardo que he abierto un parentesis
		     
			  do{
		      
					  while ((i < formula.length())&&(formula.charAt(i)!='(')&&(formula.charAt(i)!=')'))
					  {
		           i++;
					  }
		     
		      if (i < formula.length() && formula.charAt(i)=='(') //si lee un '(' dentro de la fórmula
					  {
		            i++;
		            parentAbiertos++;//guardo que he abierto otro parentesis
					  }
		      
		      if (i < formula.length() && formula.charAt(i)==')')//si lee un ')'
					  {
		            parentAbiertos--;//cierro un parentesis
		           if (i < formula.length()-1 || parentAbiertos != 0) i++;
					  }
		      
		     
		      if ((i == formula.length())&&(parentAbiertos==0))//si llego al final y ha cerrado todos
					  {
		           formula = formula.substring(2, formula.length()-1);  //descarto los parentesis y el operador principal
		           
		           if (formulaNegada == false)
			               op.escribir(NECESARIO, 1, formula);
		           else // fórmula negada  
			               op.escribir(NO_NECESARIO, 1, formula);		     
		           return(op);//apago la función
					  } 
		      
		     if ((i == formula.length())&&(parentAbiertos!=0)) //si llego al final y no ha cerrado todos
					  {
		            op.escribir(-1);
		            return(op);//apago la función
					  } 
		       
			  } while (parentAbiertos>0);
		     
			  }
		  }

		  // Same as the ¬ branch, for an operand starting with ◊.
		  if (formula.charAt(i)=='◊' && i!=formula.length()-1 )//lee un ◊ primero, y no es el ultimo caracter  ◊-)
		  {
		     i++;//me salto ◊. y compruebo si ahora tengo ◊◊¬ ...
		     
		     while (i < formula.length()-1 && ((formula.charAt(i)=='◊')||(formula.charAt(i)=='□')|| (formula.charAt(i)=='¬')))  i++;//me salto &, <  y   ~
		     
		     if (formula.charAt(i)=='(')  {/*y lee un '(', luego hay fórmula */
		        
		        i++;// avanzo un caracter
		       parentAbiertos++;//guardo que he abierto un parentesis
		     
			  do{
		      
					  while ((i < formula.length())&&(formula.charAt(i)!='(')&&(formula.charAt(i)!=')'))
					  {
		           i++;
					  }
		            
		      if (i < formula.length() && formula.charAt(i)=='(')//si lee un '( dentro de la fórmula
					  {
		           i++;
		           parentAbiertos++;//guardo que he abierto otro parentesis
					  }     
		     
		      if (i < formula.length() && formula.charAt(i)==')')//si lee un ')'
					  {
		           parentAbiertos--;//cierro un parentesis
		           if (i < formula.length()-1 || parentAbiertos != 0) i++;
					  }
		      			      
		      if ((i == formula.length())&&(parentAbiertos==0))//si llego al final y ha cerrado todos
					  {
		           formula = formula.substring(2, formula.length()-1);//descarto los parentesis y el operador principal
		           
		           if (formulaNegada == false)
					  op.escribir(NECESARIO, 1, formula);
		           else // fórmula negada 
					  op.escribir(NO_NECESARIO, 1, formula);		     
			          return(op);//apago la función
					  } 
		     
		     if ((i == formula.length())&&(parentAbiertos!=0)) //si llego al final y no ha cerrado todos
					  {
			           op.escribir(-1);
			           return(op);//apago la función
					  } 
		       
			  } while (parentAbiertos>0);
		     
			  }
		  }


		  // Any other character that is not the last one is handed to a new Formula at the current
		  // i. The post-increment changes only this object's i.
		  if (formula.charAt(i)!='(' && formula.charAt(i)!='¬' && formula.charAt(i)!='□' && i!=formula.length()-1) /* si lee un primer caracter que no sea conector si no es LETRA, se supone que es una fórmula, y la crea    */
		  {
			  
		     Formula form = new Formula (formula, i++, formulaNegada);
		     op = form.Analizar ();
			  
		     return (op);
		  }

		  
		  if (formula.charAt(i)!='(' && formula.charAt(i)!='□' && i==formula.length()-1) //si lee un primer caracter que no sea conector y es p o q,  y es ultimo
		  {
		     // A single trailing letter: only the operator is dropped, so "□p" becomes "p".
		     formula = formula.substring(1, formula.length());//descarto el operador principal
		     
		     if (formulaNegada == false)
		      op.escribir(NECESARIO, 1, formula);
		     else // fórmula negada  
		      op.escribir(NO_NECESARIO, 1, formula);
		     
		      return(op);//apago la función
		  }
		  
		  // No branch matched, so op keeps its defaults, numOp 0 and tipo 0.
		  return(op);
		 }
	
	
	/* Análisis gramatical y léxico */
	
	/**
	 * 
	 * Método que va llamando a los diferentes "métodos" según sea el caracter.
	 * La coz recursiva ocurre si, contParentesis = 0 y el string sólo se compone de P's ó Q's, 
	 * en ese caso se considera como válido. Si contParentesis != 0, entonces el término carece de forma
	 * y se considera inválido.
	 * Si encuentra cualquier otro caráter que no sea P,Q,(,¬,□,◊ se considera inválido. 
	 * 
	 * Si encuentra el caráter nulo '\0', se considera inválido el String.
	 * 
	 * @param   contParentesis    Nº de paréntesis abiertos en ese TÉRMINO.
	 * @return  vRetorno          Valor true si el término es válido,false si no lo es.
	 */
	public boolean Analizar (int contParentesis) {
		
		// Checks the rest of the string from i, one character per handler. The end of the string
		// is read as '\0', which falls to default and yields false.
		boolean vRetorno = false;
		char c;
		
		if (i == formula.length())
			c = '\0';  // escape
		else
			c = formula.charAt(i);
		
		switch(c) {
			case 'p':
				i++;
				LetraSentencial caracter3 = new LetraSentencial (formula, i, nLetras);
				vRetorno = caracter3.Analizar (contParentesis);
				
		  		return vRetorno;
				
			case 'q':  
			
				// With one letter allowed, q is rejected. p is accepted for any nLetras.
				if (nLetras == 1)   // Si nLetras==1, devuelve false.				 
					return false;
				 
				// i moves past the consumed character before the next handler is built, so each
				// handler starts on the following one.
				i++;
				LetraSentencial caracter1 = new LetraSentencial (formula, i, nLetras);
				vRetorno = caracter1.Analizar(contParentesis);
				
		  		return vRetorno;		  		
		  		
			case '(':
			
				i++;
				ParentesisAbierto caracter2 = new  ParentesisAbierto (formula, i, nLetras);
				vRetorno = caracter2.Analizar(contParentesis);
			
				return vRetorno;
				 
			case '¬':
				i++;
				Negacion caracter4 = new Negacion (formula, i, nLetras);
				vRetorno = caracter4.Analizar(contParentesis);
	  		
				return vRetorno;
				
			case '□':
				i++;				
				Necesario c4 = new Necesario (formula, i, nLetras);
				vRetorno = c4.Analizar(contParentesis);
			 
				return vRetorno;
				 
			case '◊':
				i++;
				Posible c3 = new Posible (formula, i, nLetras);
				vRetorno = c3.Analizar(contParentesis);
				
				return vRetorno;
	  		  
			default:
				// Carácter no válido.
				return false;
		}		  
	  }

}

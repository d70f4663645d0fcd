package Modelos;

/**
 * Clase para tratar una Negación.
 * 
 * Se encargará de evaluar si tenemos uno, dos, tres, etc. ¬ consecutivos.
 * Si encontramos alguna otra cosa pasará el carácter a Formula,
 * sino lo tratará.
 */

class Negacion  extends Formula {    // casos ¬¬   o ¬¬¬¬  o ¬¬¬¬p   
 
  /**
   * The tipo that ejecutar writes for a double negation.
   */
  static final int DOBLE_NEG = 11;
  
  public Negacion (String cadena, int cont, int nLetras) {
    super (cadena, cont, nLetras);
  }

  public Negacion (String cadena, int cont, boolean fNegada) {
    super (cadena, cont, fNegada);
  }
    
  
  public Operandos ejecutar () {
	  
	  /*Comprueba:
	   * si es  una fórmula conectada por un ~ símbolo siguiente
	   * si al salir encuentra un ')', sino es que hay conectores en el string pero con ')' no abiertos por ninguno*/
	  
	  int parent_abiertos=0;
	  Operandos operandos = new Operandos();
	  String aux;

	  // Steps from the '¬' to the character after it.
	  i++;//leo el primer caracter de la formula, y si leo el conector del operador, me lo salto
	        
	  // Double negation: aux drops both ¬, so "¬¬(p)" gives "(p)" and then "p". The untouched
	  // string is passed along as the formula. A connector after the operand, as in "¬¬p۸q", splits
	  // the whole formula instead.
	  if (formula.charAt(i)=='¬'){//si leo un ~ luego es una fórmula  
	      
	     aux = formula.substring(2, formula.length());
	      
	      if (formulaNegada == false && entreParentesis(aux))//Si es del tipo   ~   (  )   descarto los parentesis
	        {
	         aux = aux .substring(1, aux.length()-1);
	         operandos.escribir(DOBLE_NEG, 1, aux, formula);
	         return (operandos);
	        
	        } else{ /* Ahora supongo que vienen las fórmulas sin paréntesis y uno detrás del otro, de una en una... */
	       
	          if (!hayConector(i)) {
	            if (formulaNegada == false) {
	              operandos.escribir(DOBLE_NEG, 1, aux, formula);
	              return (operandos);  // hemos llenado los operandos
	            } else {  // La varible formulaNegada es true.
	              StringBuffer aux1 = new StringBuffer(aux);  
	              aux1.insert(0,'¬');
	              aux = aux1.toString();
	              
	              operandos.escribir(DOBLE_NEG, 1, aux, formula);
	              return (operandos);   // no hace falta  añadir el otro operador   DOBLE_NEG	
	            }
	          } else {                            
		            // Passes the negation flag on, as the single-¬ cases below do.
		            Formula form = new Formula (formula, i++, formulaNegada);
		            operandos = form.Analizar ();          
		            return (operandos); 
	    		   }
	      }
	      
	  }

	// Negated operand in parentheses, scanned by depth as in Necesario.
	if (formula.charAt(i)=='('){//lee un '(' primero, luego es una fórmula (
		 
		   i++;//avanzo el caracter
		   parent_abiertos++;//guardo que he abierto un parentesis
		   
		   do{
		      //me salgo cuando leo un ')'  ó un '(' dentro de la fórmula
		      while ((i < formula.length())&&(formula.charAt(i)!='(')&&(formula.charAt(i)!=')'))
		          i++; //mientras no leas '(' o ')' siguiente caracter
		       
			  if (i < formula.length() && formula.charAt(i)=='(') {//si lee un '(' dentro de la fórmula el parentesis abierto, cuento uno más parentesis abierto para comparar con los cerrados
		         i++;//avanzo el caracter
		         parent_abiertos++;
		      }
			  
		    if (i < formula.length() && formula.charAt(i)==')'){//si lee un ')' cierro un parentesis
		        parent_abiertos--;//cierro un parentesis
		        if (i < formula.length()-1 || parent_abiertos != 0)
		         i++;
		        }
		     
		    if ((i == formula.length())&&(parent_abiertos==0)){//si llego al final y ha cerrado todos los parentesis
		     
		        // "¬(p)" becomes "p", which is analysed from index 0 with the negation flag set, or
		        // cleared when the whole formula is negated.
		        formula = formula .substring(2, formula.length()-1);//descarto los parentesis y el operador principal
		        
		        Formula form = new Formula (formula, 0, !formulaNegada);
		        operandos = form.Analizar ();          	     
		     	         
		        return (operandos);
		    }
		     
		    if ((i == formula.length())&&(parent_abiertos!=0)){//si llego al final y no ha cerrado todos
		        operandos.escribir(-1); //devuelve(tipo=-1 FALSO
		        return(operandos);//apago la función
		    }
		    
		   } while(parent_abiertos>0);

		    
		  }  

	if (formula.charAt(i)==')'){//si lee un  ')' luego 
	      
	      if (parent_abiertos!=0){//y no tiene almacenado un '('
	    	  operandos.escribir(-1); //devuelve(tipo=-1 FALSO
	         return(operandos);//apago la funcion 
	      }
	      
	      formula = formula .substring(2, formula.length()-1); //descarto el operador principal, el '¬' y los parentesis )
	      
	      Formula form = new Formula (formula, 0, !formulaNegada);
	      operandos = form.Analizar ();          	     
	     	         
	     return (operandos);
	      
	}
	
	// The cut puts '◊' at index 0 of the new string. When the ¬ was at 0, as in "¬◊(p)", i is 1
	// and the new object gets 0. With a connector after the operand, as in "¬◊p۸q", the ¬ covers
	// only its side, and the formula goes on to the branch below.
	if (formula.charAt(i) == '◊' && !hayConector(i)) {
			formula = formula .substring(i, formula.length());  // Hay que quitar el ¬		
			Posible pos = new Posible (formula, i-1, !formulaNegada);
			operandos = pos.ejecutar ();
			
			// Resultado al crear un posible.
			return (operandos);
			
		
	} else if (formula.charAt(i) == '□' && !hayConector(i)) { 
		
			// Same for □. Necesario.ejecutar first steps from index 0 onto the operand.
			formula = formula .substring(i, formula.length());		
			Necesario nec = new Necesario (formula, i-1, !formulaNegada); 
			operandos = nec.ejecutar ();
			
			// Resultado al crear un necesario.
			return (operandos);		
	}
	
	// A remaining character that is not the last one goes to a new Formula that keeps the current
	// negation flag.
	if (formula.charAt(i)!='(' && formula.charAt(i)!='¬' &&  i!=formula.length()-1){ /* Termina en fórmula, la analizo*/
		Formula form = new Formula (formula, i++, formulaNegada);
		operandos = form.Analizar ();
	      
		return (operandos);
	} 
	  
  
	// A trailing letter is analysed alone with the negation flag set, as for "¬p", or cleared
	// when the whole formula is negated, as for the "¬p" inside "¬(¬p)".
	if (formula.charAt(i)!='(' && formula.charAt(i)!='¬' && i==formula.length()-1){ //termina en LETRA
    		
		Formula form = new Formula (formula.substring(i), 0, !formulaNegada);  // Es una fórmula que hay que negar, salvo si ya lo está toda
		operandos = form.Analizar ();
	      
		return (operandos);
	}  
	  
	return(operandos);
	 }         
       
  // Whether a connector stands outside every parenthesis from index desde to the end.
  private boolean hayConector (int desde) {
	  int nivel = 0;
	  for (int k = desde; k < formula.length(); k++) {
		  char c = formula.charAt(k);
		  if (c == '(') nivel++;
		  if (c == ')') nivel--;
		  if (nivel == 0 && (c == '۸' || c == '۷' || c == '→' || c == '↔')) return true;
	  }
	  return false;
  }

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
	  
    // Same dispatch as in Necesario. The end of the string reads as '\0' and gives false, and q is
    // rejected when only one letter is allowed.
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
            	vRetorno = caracter3.Analizar(contParentesis);
            	
          		return vRetorno;
            
            // Si el usuario escribe más letras de las indicadas, devolverá false. 
            case 'q':
            	
            	 if (nLetras == 1) // Si nLetras==1, devuelve false.				 
          	            return false;
            	
            	i++;
                LetraSentencial caracter1 = new LetraSentencial (formula, i, nLetras);
                vRetorno = caracter1.Analizar(contParentesis);
            	
          		return vRetorno;
               
            case '(':            
            	
            	i++;
                ParentesisAbierto caracter2 = new ParentesisAbierto (formula, i, nLetras);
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
            	return false;  // si existe un caracter que no sea válido, devuelve falso.  
    
    }
}

}

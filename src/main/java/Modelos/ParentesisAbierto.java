package Modelos;

/**
 * 
 * Clase para tratar los paréntesis abiertos si se encuentra un '('. Puede pasar que encuentre P's y Q's 
 * sin CIERRE (Recordar paréntesis mal formados) o otro paréntesis ABIERTO (y sin cierre),
 * o que encuentra otro tipo de caráteres como '¬', '□' o '◊'.
 */
class ParentesisAbierto extends Parentesis {

  public ParentesisAbierto (String cadena, int i, int nLetras) {
    super (cadena, i, nLetras);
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
    // The caller already consumed the '(', so depth rises here. The int is a copy, so the caller's
    // count does not change.
    contParentesis++;	  
    boolean vRetorno = false;
    char c;
    
    // End of string reads as '\0' and yields false, so an unclosed "(" is rejected.
    if (i == formula.length())
    	c = '\0';  // escape
    else
        c = formula.charAt(i);  
    
    // There is no ')' case, so "()" falls to default and returns false.
    switch(c) {
      case 'p':
    	
    	i++;
        LetraSentencial caracter3 = new LetraSentencial (formula, i, nLetras);
        vRetorno = caracter3.Analizar(contParentesis);
    	
  		return vRetorno;
  		
      case 'q':
    	  
     	 if (nLetras == 1) // Si nLetras==1, devuelve false.				 
      	    return false;
    	  
    	i++;
        LetraSentencial caracter1 = new LetraSentencial (formula, i, nLetras);
        vRetorno = caracter1.Analizar(contParentesis);
    	
  		return vRetorno;  		
  	            
      case '(':  
    	  
    	i++;
        // A nested '(' passes the already raised count, so "((" reaches depth 2.
        ParentesisAbierto caracter2 = new ParentesisAbierto (formula, i, nLetras);  // No puede estar antes.
        vRetorno = caracter2.Analizar(contParentesis);
    	
  		return vRetorno;
  		
      case '¬':
  	   i++;
       Negacion caracter4 = new Negacion (formula, i, nLetras);
       vRetorno = caracter4.Analizar(contParentesis);
  		
  		return vRetorno;  		
  		
      case '□':
    	   i++;
           Necesario cNec = new Necesario (formula, i, nLetras);
           vRetorno = cNec.Analizar(contParentesis);    		  
      	 
      	  return vRetorno;
      	  
      case '◊':
    	   i++;
           Posible cPos = new Posible (formula, i, nLetras);
           vRetorno = cPos.Analizar(contParentesis);    		  
      	 
      	  return vRetorno;
    
      default:  // Esto será cualquier otro caso, no válido.
      	return false;  
    }
  }

}

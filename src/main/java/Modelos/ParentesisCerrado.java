/*
 * Syntax-check step taken after a closing parenthesis: it closes one open parenthesis in the
 * running count, then the next character decides whether the formula may go on or end.
 */
package Modelos;

class ParentesisCerrado extends Parentesis {
public ParentesisCerrado(String cadena, int i, int nLetras){
      super(cadena,i,nLetras);
}

 public boolean Analizar(int contParentesis){
    
    char c ;
    boolean vRetorno = false;
    // The count is a by-value copy, so this decrement only reaches the states called from here.
    contParentesis = contParentesis - 1;
    if (i==formula.length())
          c = '\0';
    else
    c = formula.charAt(i);
    // A negative count means more ')' than '(' so far.
    if (contParentesis < 0)
        return false;
    switch (c) {
        case '\u06f7' :
         case '\u06f8' :
          case '\u2192' :
           case '\u2194' :
             i++;
             Conector caracter1 = new Conector(formula,i,nLetras);
             vRetorno = caracter1.Analizar(contParentesis);
             return vRetorno;
        case ')' :
             i++;
             ParentesisCerrado caracter2 = new ParentesisCerrado(formula,i,nLetras);
             vRetorno = caracter2.Analizar(contParentesis);
             return vRetorno;
        case '\0':
             if (contParentesis == 0)
             return true;
             else
             return false;
            
    }
    return vRetorno;
}
}

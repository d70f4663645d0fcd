/*
 * Handles a formula led by the possibility operator in two ways. ejecutar() walks the text from i
 * and tracks parenthesis depth to find where the operand ends. It strips the operator, and the
 * brackets when the operand is bracketed, then records the operand in an Operandos with code
 * POSIBLE, or NO_POSIBLE when formulaNegada is set. Unbalanced parentheses give -1, and text after
 * a bracketed operand is handed to Formula. Analizar() is one state of the recursive syntax check:
 * it requires an operand next and passes the same parenthesis count to the state object for that
 * character.
 */
package Modelos;

public class Posible extends Formula {
    /**
     * Result codes written to Operandos: the first for a plain formula, the second when the
     * formula is negated.
     */
    final static int POSIBLE = 12;
   final static int NO_POSIBLE = 13;
   
/**
 * Constructor for the syntax check, whose Analizar uses the letter count nLetras.
 */
public Posible(String cadena, int i, int nLetras){
      super(cadena,i,nLetras);
      
  }
/**
 * Constructor for ejecutar(), which reads formulaNegada to choose between the two result codes.
 */
public Posible(String cadena, int i, boolean fNegada){
      super(cadena,i,fNegada);
}

    /**
     * Returns an Operandos holding either the operand and its code, -1 for unbalanced parentheses,
     * or the result of Formula.Analizar() when more text follows a bracketed operand; i is
     * advanced as a side effect.
     */
    public Operandos ejecutar() {
        int parentAbiertos = 0;
        Operandos op = new Operandos();
        // Skip the operator itself; the character after it decides which branch runs.
        i++;
        // Bracketed operand: scan forward, counting each '(' and ')', until the depth returns to
        // zero or the text runs out. For ◊(p), i stops at 3 on ')' and the depth drops to 0.
        // Because that ')' is the last index, i stays there, the loop breaks, and the check below
        // writes "p".
        if (formula.charAt(i) == '(') {
            i++;
            parentAbiertos++;
            while (true) {
                // Skip ahead to the next parenthesis or to the end of the text.
                while (true) {
                    if (i >= formula.length() || formula.charAt(i) == '(' || formula.charAt(i) == ')') {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i < formula.length() && formula.charAt(i) == '(') {
                    i++;
                    parentAbiertos++;
                }
                if (i < formula.length() && formula.charAt(i) == ')') {
                    parentAbiertos--;
                    // At the last character i is advanced only while a '(' is still open, so the end
                    // checks below return -1 instead of counting this ')' again.
                    if (i < formula.length() - 1 || parentAbiertos != 0) {
                        i++;
                    }
                }
                if ((i == formula.length()) && (parentAbiertos == 0)) {
                    formula = formula.substring(2, formula.length() - 1);
                    if (!formulaNegada) {
                        op.escribir(POSIBLE, 1, formula);
                    } else {
                        op.escribir(NO_POSIBLE, 1, formula);
                    }
                    return op;
                }
                // The text ended with a parenthesis still open, so the operand is unbalanced.
                if ((i == formula.length()) && (parentAbiertos != 0)) {
                    op.escribir(-1);
                    return op;
                }
                
                // Depth is back to zero before the end: the operand closed early, and the checks
                // below look at the character that follows it.
                if (parentAbiertos <= 0) {
                    break;
                }
            }
        }
        // A closing parenthesis at the last index with depth zero means the rest is one bracketed
        // operand; substring(2, length-1) drops the first two characters and the final one.
        if (formula.charAt(i) == ')') {
            if (parentAbiertos != 0) {
                op.escribir(-1);
                return op;
            } else {
                formula = formula.substring(2, formula.length() - 1);
                if (!formulaNegada) {
                    op.escribir(POSIBLE, 1, formula);
                } else {
                    op.escribir(NO_POSIBLE, 1, formula);
                }
                return op;
            }
        }
        // Negated operand: skip the ¬ and any run of further ¬ and modal operators, stopping
        // before the last character so charAt stays in bounds. If a '(' follows, its group is
        // scanned as above. Nothing is written here; for ◊¬p, i ends on 'p' at the last index and
        // the final check records "¬p".
        if ((formula.charAt(i) == '\u00ac') && (i != formula.length() - 1)) {
            i++;
            while (true) {
                if (i < formula.length() - 1 && ((formula.charAt(i) == '\u25ca') || (formula.charAt(i) == '\u25a1') || (formula.charAt(i) == '\u00ac'))) {
                    i++;
                } else {
                    break;
                }
            }
            if (formula.charAt(i) == '(') {
                i++;
                parentAbiertos++;
                while (true) {
                    while (true) {
                        if (i >= formula.length() || formula.charAt(i) == '(' || formula.charAt(i) == ')') {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (i < formula.length() && formula.charAt(i) == '(') {
                        i++;
                        parentAbiertos++;
                    }
                    if (i < formula.length() && formula.charAt(i) == ')') {
                        parentAbiertos--;
                        if (i < formula.length() - 1 || parentAbiertos != 0) {
                            i++;
                        }
                    }
                    if ((i == formula.length()) && (parentAbiertos == 0)) {
                        formula = formula.substring(2, formula.length() - 1);
                        if (!formulaNegada) {
                            op.escribir(POSIBLE, 1, formula);
                        } else {
                            op.escribir(NO_POSIBLE, 1, formula);
                        }
                        return op;
                    }
                    if ((i == formula.length()) && (parentAbiertos != 0)) {
                        op.escribir(-1);
                        return op;
                    }
                    
                    if (parentAbiertos <= 0) {
                        break;
                    }
                }
            }
        }
        // Same prefix skip and bracket scan when the operand starts with the necessity operator.
        if ((formula.charAt(i) == '\u25a1') && (i != formula.length() - 1)) {
            i++;
            while (true) {
                if (i < formula.length() - 1 && ((formula.charAt(i) == '\u25ca') || (formula.charAt(i) == '\u25a1') || (formula.charAt(i) == '\u00ac'))) {
                    i++;
                } else {
                    break;
                }
            }
            if (formula.charAt(i) == '(') {
                i++;
                parentAbiertos++;
                while (true) {
                    while (true) {
                        if (i >= formula.length() || formula.charAt(i) == '(' || formula.charAt(i) == ')') {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (i < formula.length() && formula.charAt(i) == '(') {
                        i++;
                        parentAbiertos++;
                    }
                    if (i < formula.length() && formula.charAt(i) == ')') {
                        parentAbiertos--;
                        if (i < formula.length() - 1 || parentAbiertos != 0) {
                            i++;
                        }
                    }
                    if ((i == formula.length()) && (parentAbiertos == 0)) {
                        formula = formula.substring(2, formula.length() - 1);
                        if (!formulaNegada) {
                            op.escribir(POSIBLE, 1, formula);
                        } else {
                            op.escribir(NO_POSIBLE, 1, formula);
                        }
                        return op;
                    }
                    if ((i == formula.length()) && (parentAbiertos != 0)) {
                        op.escribir(-1);
                        return op;
                    }
                    
                    if (parentAbiertos <= 0) {
                        break;
                    }
                }
            }
        }
        // Same again when the operand starts with another possibility operator.
        if ((formula.charAt(i) == '\u25ca') && (i != formula.length() - 1)) {
            i++;
            while (true) {
                if (i < formula.length() - 1 && ((formula.charAt(i) == '\u25ca') || (formula.charAt(i) == '\u25a1') || (formula.charAt(i) == '\u00ac'))) {
                    i++;
                } else {
                    break;
                }
            }
            if (formula.charAt(i) == '(') {
                i++;
                parentAbiertos++;
                while (true) {
                    while (true) {
                        if (i >= formula.length() || formula.charAt(i) == '(' || formula.charAt(i) == ')') {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (i < formula.length() && formula.charAt(i) == '(') {
                        i++;
                        parentAbiertos++;
                    }
                    if (i < formula.length() && formula.charAt(i) == ')') {
                        parentAbiertos--;
                        if (i < formula.length() - 1 || parentAbiertos != 0) {
                            i++;
                        }
                    }
                    if ((i == formula.length()) && (parentAbiertos == 0)) {
                        formula = formula.substring(2, formula.length() - 1);
                        if (!formulaNegada) {
                            op.escribir(POSIBLE, 1, formula);
                        } else {
                            op.escribir(NO_POSIBLE, 1, formula);
                        }
                        return op;
                    }
                    if ((i == formula.length()) && (parentAbiertos != 0)) {
                        op.escribir(-1);
                        return op;
                    }
                    
                    if (parentAbiertos <= 0) {
                        break;
                    }
                }
            }
        }
        // An ordinary character before the end, such as the connector after a bracketed operand.
        // For ◊(p)→q, i is 4 at '→', and a Formula starting at index 4 (i++ passes the old value)
        // analyses the rest.
        if (formula.charAt(i) != '(' && formula.charAt(i) != '\u00ac' && formula.charAt(i) != '\u25ca' && i != formula.length() - 1) {
            Formula form = new Formula(formula, i++, formulaNegada);
            op = form.Analizar();
            return op;
        }
        // The last character was reached without a bracket, so the operand is everything after the
        // first character: ◊p gives "p" and ◊¬(p) gives "¬(p)".
        if (formula.charAt(i) != '(' && formula.charAt(i) != '\u25ca' && i == formula.length() - 1) {
            formula = formula.substring(1, formula.length());
            if (!formulaNegada) {
                op.escribir(POSIBLE, 1, formula);
            } else {
                op.escribir(NO_POSIBLE, 1, formula);
            }
            return op;
        }
       // Reached when no branch applies; for ◊◊ the second operator is the last character, so op
       // comes back as newly built with nothing written.
       return op;
    }
  
 /**
  * Syntax-check state after the possibility operator: an operand must follow. A '(', a letter, ¬,
  * ◊ or □ moves i past that character and hands over to the matching state; the end of text or any
  * other character gives false.
  */
 public boolean Analizar(int contParentesis){
     char c;
     boolean vRetorno = false;
     if (i==formula.length())
          c = '\0';
    else
     c = formula.charAt(i);
     switch (c) {
         case '(':
             i++;
             ParentesisAbierto caracter2 = new ParentesisAbierto(formula,i,nLetras);
             vRetorno = caracter2.Analizar(contParentesis);
             return vRetorno;
         case 'p' :
         case 'q' :
            // When only one letter is allowed, p is valid and q is rejected.
            if (( nLetras == 1)&& (c == 'q'))
                return false;
             i++;
             LetraSentencial caracter3 = new LetraSentencial(formula,i,nLetras);
             vRetorno = caracter3.Analizar(contParentesis);
             return vRetorno;
         case '\u00ac':
             i++;
             Negacion caracter1 = new Negacion(formula,i,nLetras);
             vRetorno = caracter1.Analizar(contParentesis);
             return vRetorno;
         case '\u25ca':
             i++;
             Posible posible = new Posible(formula,i,nLetras);
             vRetorno = posible.Analizar(contParentesis);
             return vRetorno;
         case '\u25A1' :
             i++;
             Necesario necesario = new Necesario(formula,i,nLetras);
             vRetorno = necesario.Analizar(contParentesis);
             return vRetorno;
     }
     return false;
}
}

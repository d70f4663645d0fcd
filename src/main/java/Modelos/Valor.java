/*
 * Holds boolean flags for each point and letter: a letras table plus four more tables chosen by
 * the dato codes 0 to 3. Each entry sits at P*MAX_LETRAS+L, and every set or clear raises cambiaV.
 */
package Modelos;

public class Valor {
        boolean[] letras  = null;
        boolean[] CLetra  = null;
        boolean[] RLetra  = null;
        boolean[] CRLetra = null;
        boolean[] CCLetra = null;
        public boolean cambiaV;
        int maximo;
        int MAX_LETRAS;
        final static int vP  = 0 ;
        final static int vQ  = 1 ;
        
        /**
         * Codes for the dato argument of setValor, getValor and clearValor, each selecting one of
         * the four extra tables.
         */
        final static int vCL = 0;
        final static int vRL = 1;
        final static int vCRL = 2;
        final static int vCCL = 3;
    public Valor(int MAX_LETRAS, int MAX_PTOS) {
        this.MAX_LETRAS = MAX_LETRAS;
        maximo = 4*MAX_LETRAS*MAX_PTOS;
        letras = new boolean[MAX_LETRAS*MAX_PTOS];
        CLetra = new boolean[MAX_LETRAS*MAX_PTOS];
        RLetra = new boolean[MAX_LETRAS*MAX_PTOS];
        CRLetra = new boolean[MAX_LETRAS*MAX_PTOS];
        CCLetra = new boolean[MAX_LETRAS*MAX_PTOS];
        for(int i = 0; i<(MAX_LETRAS*MAX_PTOS) ; i++){
            letras[i] = false;
            CLetra[i] = false;
            RLetra[i] = false;
            CRLetra[i] = false;
            CCLetra[i] = false;
        }
        cambiaV = true;
    }
        /**
         * The MAX_LETRAS argument, not the field, sets the row width here and in getLetra and
         * clearLetra; with width 2, point 3 and letter 1 use index 7. Nothing is bounds-checked,
         * so a bad index throws ArrayIndexOutOfBoundsException.
         */
        public void setLetra(int P , int L, int MAX_LETRAS) {
        int aux= P*MAX_LETRAS+L;
        letras[aux] = true;
        cambiaV = true;
    }
    public boolean getLetra(int P, int L, int MAX_LETRAS) {
        int aux= P*MAX_LETRAS+L;
        return letras[aux];
    }
    public void clearLetra(int P , int L, int MAX_LETRAS) {
        int aux= P*MAX_LETRAS+L;
        letras[aux] = false;
        cambiaV = true;
    }
    /**
     * Uses the field width; an unknown dato changes no table but still raises cambiaV.
     */
    public void setValor(int P , int L, int dato) {
        int aux= P*MAX_LETRAS+L;
        switch (dato) {
         case vCL : CLetra[aux] = true; break;
         case vRL : RLetra[aux] = true; break;
         case vCRL : CRLetra[aux]= true; break;
         case vCCL: CCLetra[aux] = true; break;
        }
          cambiaV = true;
    }
    /**
     * An unknown dato reads as false.
     */
    public boolean getValor(int P, int L, int dato) {
        int aux= P*MAX_LETRAS+L;
        switch (dato) {
             case vCL : return CLetra[aux];
             case vRL : return RLetra[aux];
             case vCRL : return CRLetra[aux];
             case vCCL: return CCLetra[aux];
        }
       return false;
    }
    public void clearValor(int P , int L, int dato) {
        int aux= P*MAX_LETRAS+L;
        switch (dato) {
         case vCL : CLetra[aux] = false; break;
         case vRL : RLetra[aux] = false; break;
         case vCRL : CRLetra[aux]= false; break;
         case vCCL: CCLetra[aux] = false; break;
        }
          cambiaV = true;
    }
}

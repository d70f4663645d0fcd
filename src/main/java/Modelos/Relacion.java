/*
 * Square boolean relation over points, stored row-major in one array of MAX_PTOS squared entries;
 * cambiaR is raised on construction and on every set or clear.
 */
package Modelos;

public class Relacion {
    boolean[] rel = null;
    public boolean cambiaR;
    public Relacion(int MAX_PTOS){
        int aux = MAX_PTOS * MAX_PTOS;
        rel = new boolean[aux];
        for(int i=0;i<aux;i++)
            rel[i] = false;
        cambiaR = true;
    }
    public void setRelacion(int ini, int fin, int P){
        // The pair (ini, fin) maps to ini*P+fin, and only this flat index is range-checked;
        // out-of-range indices are ignored.
        int i = ini*P+fin;
        if((i >= 0) && (i < (P*P))) {
            rel[i] = true;
            cambiaR = true;
        }
    }
    public void clearRelacion(int ini, int fin, int P){
        int i = ini*P+fin;
        if((i >= 0) && (i < (P*P))) {
            rel[i] = false;
            cambiaR = true;
        }
    }
    public boolean getRelacion(int ini, int fin, int P){
        int i = ini*P+fin;
        if((i >= 0) && (i < (P*P))){
            return rel[i];
        }
        else {
            return false;
        }
    }
}

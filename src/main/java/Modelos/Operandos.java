/*
 * Holds what a handler's ejecutar writes: a tipo, a count numOp, up to four operand strings and
 * the formula. Each escribir overload overwrites only the fields it takes and returns 0.
 */
package Modelos;

/** Operandos de un operador
 * -1 error sintactico y/o lexico en la formula
 * */

public class Operandos {
	
/**
 * Unset strings stay a single space rather than null.
 */
public String formula=" ";	
public String Operando1=" ";	
public String Operando2=" ";
public String  Operando3=" ";
public String  Operando4=" ";

public int numOp=0;
public int tipo=0; //tipo de fórmula

  
/**
 * Sets only numOp; handlers pass -1 here for unbalanced parentheses, leaving tipo and the operands
 * as they were.
 */
public int escribir(int n_operandos){
    numOp = n_operandos;
    return 0;
    }  
      
public int escribir(int n_operandos,String Operando1){
   numOp = n_operandos;
   this.Operando1 = Operando1;
   return 0;
   }
    
public int escribir(int tipo,int n_operandos,String Operando1, String formula){
	this.formula=formula;
   	numOp=n_operandos;
    this.tipo=tipo;
    this.Operando1=Operando1;
    return 0;
    }
    
public int escribir(int tipo,int n_operandos,String Operando1,String Operando2, String formula){
	this.formula=formula;
	numOp=n_operandos;
	this.tipo=tipo;
	this.Operando1=Operando1;
	this.Operando2=Operando2;
	return 0;
	}    
   
public int escribir(int tipo, int n_operandos,String Operando1,String Operando2,String Operando3,String Operando4, String formula){
   	this.formula=formula;
	numOp = n_operandos;
    this.tipo=tipo;
    this.Operando1=Operando1;
    this.Operando2=Operando2;
    this.Operando3=Operando3;
    this.Operando4=Operando4;
    return 0;
    }
    
/**
 * Unlike the four-argument form, this leaves formula untouched.
 */
public int escribir(int tipo,int n_operandos,String Operando){
	numOp = n_operandos;
	this.tipo = tipo;
	this.Operando1=Operando;
	return 0;
	}
  
}

/*
 * Routes each action event it receives, unchanged, to the botonInforme_actionPerformed method of
 * the VentanaGeneral given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class botonInforme_actionAdapter implements ActionListener {
  private VentanaGeneral adaptee;
  botonInforme_actionAdapter(VentanaGeneral adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.botonInforme_actionPerformed(e);
  }
}

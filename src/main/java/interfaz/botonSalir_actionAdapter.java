/*
 * Routes each action event it receives, unchanged, to the botonSalir_actionPerformed method of the
 * VentanaGeneral given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class botonSalir_actionAdapter implements ActionListener {
  private VentanaGeneral adaptee;
  botonSalir_actionAdapter(VentanaGeneral adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.botonSalir_actionPerformed(e);
  }
}

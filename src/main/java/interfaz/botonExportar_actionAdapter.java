/*
 * Routes each action event it receives, unchanged, to the botonExportar_actionPerformed method of
 * the VentanaGeneral given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class botonExportar_actionAdapter implements ActionListener {
  private VentanaGeneral adaptee;
  botonExportar_actionAdapter(VentanaGeneral adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.botonExportar_actionPerformed(e);
  }
}

/*
 * Routes each action event it receives, unchanged, to the combo_Npuntos_actionPerformed method of
 * the VentanaGeneral given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class comboNpuntos_actionAdapter implements ActionListener {
  private VentanaGeneral adaptee;
  comboNpuntos_actionAdapter(VentanaGeneral adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.combo_Npuntos_actionPerformed(e);
  }
}

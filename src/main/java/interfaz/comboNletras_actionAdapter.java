/*
 * Routes each action event it receives, unchanged, to the combo_Nletras_actionPerformed method of
 * the VentanaGeneral given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class comboNletras_actionAdapter implements ActionListener {
  private VentanaGeneral adaptee;
  comboNletras_actionAdapter(VentanaGeneral adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.combo_Nletras_actionPerformed(e);
  }
}

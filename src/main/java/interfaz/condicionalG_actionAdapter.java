/*
 * Routes each action event it receives, unchanged, to the condicionalG_actionPerformed method of
 * the PanelGenerar given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class condicionalG_actionAdapter implements ActionListener {
  private PanelGenerar adaptee;
  condicionalG_actionAdapter(PanelGenerar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.condicionalG_actionPerformed(e);
  }
}

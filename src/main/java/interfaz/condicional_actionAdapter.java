/*
 * Routes each action event it receives, unchanged, to the condicional_actionPerformed method of
 * the PanelDefinir given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class condicional_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  condicional_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.condicional_actionPerformed(e);
  }
}

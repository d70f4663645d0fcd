/*
 * Routes each action event it receives, unchanged, to the parentesisAbierto_actionPerformed method
 * of the PanelDefinir given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class parentesisAbierto_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  parentesisAbierto_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.parentesisAbierto_actionPerformed(e);
  }
}

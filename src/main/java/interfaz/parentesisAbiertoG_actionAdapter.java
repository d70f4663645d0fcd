/*
 * Routes each action event it receives, unchanged, to the parentesisAbiertoG_actionPerformed
 * method of the PanelGenerar given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class parentesisAbiertoG_actionAdapter implements ActionListener {
  private PanelGenerar adaptee;
  parentesisAbiertoG_actionAdapter(PanelGenerar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.parentesisAbiertoG_actionPerformed(e);
  }
}

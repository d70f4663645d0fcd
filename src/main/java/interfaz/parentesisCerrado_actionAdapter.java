/*
 * Routes each action event it receives, unchanged, to the parentesisCerrado_actionPerformed method
 * of the PanelDefinir given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class parentesisCerrado_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  parentesisCerrado_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.parentesisCerrado_actionPerformed(e);
  }
}

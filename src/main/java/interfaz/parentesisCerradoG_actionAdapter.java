/*
 * Routes each action event it receives, unchanged, to the parentesisCerradoG_actionPerformed
 * method of the PanelGenerar given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class parentesisCerradoG_actionAdapter implements ActionListener {
  private PanelGenerar adaptee;
  parentesisCerradoG_actionAdapter(PanelGenerar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.parentesisCerradoG_actionPerformed(e);
  }
}

/*
 * Passes every action event, unchanged, to negacionG_actionPerformed on the PanelGenerar supplied
 * when this listener was built.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class negacionG_actionAdapter implements ActionListener {
  private PanelGenerar adaptee;
  negacionG_actionAdapter(PanelGenerar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.negacionG_actionPerformed(e);
  }
}

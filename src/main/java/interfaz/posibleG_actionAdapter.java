/*
 * Passes every action event, unchanged, to posibleG_actionPerformed on the PanelGenerar supplied
 * when this listener was built.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class posibleG_actionAdapter implements ActionListener {
  private PanelGenerar adaptee;
  posibleG_actionAdapter(PanelGenerar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.posibleG_actionPerformed(e);
  }
}

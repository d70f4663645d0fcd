/*
 * Passes every action event, unchanged, to necesarioG_actionPerformed on the PanelGenerar supplied
 * when this listener was built.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class necesarioG_actionAdapter implements ActionListener {
  private PanelGenerar adaptee;
  necesarioG_actionAdapter(PanelGenerar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.necesarioG_actionPerformed(e);
  }
}

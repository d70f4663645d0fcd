/*
 * Passes every action event, unchanged, to ch_rel3_actionPerformed on the PanelGenerar supplied
 * when this listener was built.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ch_rel3_actionAdapter implements ActionListener {
  private PanelGenerar adaptee;
  ch_rel3_actionAdapter(PanelGenerar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ch_rel3_actionPerformed(e);
  }
}

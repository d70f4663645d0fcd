/*
 * Passes every action event, unchanged, to prioridad_actionPerformed on the PanelGenerar supplied
 * when this listener was built.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class prioridad_actionAdapter implements ActionListener {
  private PanelGenerar adaptee;
  prioridad_actionAdapter(PanelGenerar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.prioridad_actionPerformed(e);
  }
}

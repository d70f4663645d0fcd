/*
 * Passes every action event, unchanged, to negacion_actionPerformed on the PanelDefinir supplied
 * when this listener was built.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class negacion_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  negacion_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.negacion_actionPerformed(e);
  }
}

/*
 * Passes every action event, unchanged, to necesario_actionPerformed on the PanelDefinir supplied
 * when this listener was built.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class necesario_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  necesario_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.necesario_actionPerformed(e);
  }
}

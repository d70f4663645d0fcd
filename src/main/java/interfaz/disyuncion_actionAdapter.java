/*
 * Passes every action event, unchanged, to disyuncion_actionPerformed on the PanelDefinir supplied
 * when this listener was built.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class disyuncion_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  disyuncion_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.disyuncion_actionPerformed(e);
  }
}

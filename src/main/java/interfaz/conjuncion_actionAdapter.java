/*
 * Passes every action event, unchanged, to conjuncion_actionPerformed on the PanelDefinir supplied
 * when this listener was built.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class conjuncion_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  conjuncion_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.conjuncion_actionPerformed(e);
  }
}

/*
 * Passes every action event, unchanged, to posible_actionPerformed on the PanelDefinir supplied
 * when this listener was built.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class posible_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  posible_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.posible_actionPerformed(e);
  }
}

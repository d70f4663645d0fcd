package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Check6_6_actionPerformed on the owning PanelDefinir.
 */
class Check6_6_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Check6_6_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Check6_6_actionPerformed(e);
  }
}

package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Check3_1_actionPerformed on the owning PanelDefinir.
 */
class Check3_1_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Check3_1_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Check3_1_actionPerformed(e);
  }
}

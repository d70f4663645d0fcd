package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Check3_3_actionPerformed on the owning PanelDefinir.
 */
class Check3_3_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Check3_3_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Check3_3_actionPerformed(e);
  }
}

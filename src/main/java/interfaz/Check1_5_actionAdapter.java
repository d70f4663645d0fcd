package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Check1_5_actionPerformed on the owning PanelDefinir.
 */
class Check1_5_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Check1_5_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Check1_5_actionPerformed(e);
  }
}

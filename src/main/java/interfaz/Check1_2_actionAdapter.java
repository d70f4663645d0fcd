package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Check1_2_actionPerformed on the owning PanelDefinir.
 */
class Check1_2_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Check1_2_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Check1_2_actionPerformed(e);
  }
}

package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Check4_4_actionPerformed on the owning PanelDefinir.
 */
class Check4_4_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Check4_4_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Check4_4_actionPerformed(e);
  }
}

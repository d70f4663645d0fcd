package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Check2_6_actionPerformed on the owning PanelDefinir.
 */
class Check2_6_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Check2_6_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Check2_6_actionPerformed(e);
  }
}

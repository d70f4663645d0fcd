package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Checkq_6_actionPerformed on the owning PanelDefinir.
 */
class Checkq_6_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Checkq_6_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Checkq_6_actionPerformed(e);
  }
}

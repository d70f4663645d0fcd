package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Checkq_1_actionPerformed on the owning PanelDefinir.
 */
class Checkq_1_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Checkq_1_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Checkq_1_actionPerformed(e);
  }
}

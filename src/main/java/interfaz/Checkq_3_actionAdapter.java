package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Checkq_3_actionPerformed on the owning PanelDefinir.
 */
class Checkq_3_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Checkq_3_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Checkq_3_actionPerformed(e);
  }
}

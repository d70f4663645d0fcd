package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Checkq_4_actionPerformed on the owning PanelDefinir.
 */
class Checkq_4_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Checkq_4_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Checkq_4_actionPerformed(e);
  }
}

package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Checkp_1_actionPerformed on the owning PanelDefinir.
 */
class Checkp_1_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Checkp_1_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Checkp_1_actionPerformed(e);
  }
}

package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to Checkp_4_actionPerformed on the owning PanelDefinir.
 */
class Checkp_4_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  Checkp_4_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Checkp_4_actionPerformed(e);
  }
}

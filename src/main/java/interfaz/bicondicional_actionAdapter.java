package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to PanelDefinir.bicondicional_actionPerformed, passing each event through
 * unchanged.
 */
class bicondicional_actionAdapter implements ActionListener{

  private PanelDefinir adaptee;
  bicondicional_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bicondicional_actionPerformed(e);
  }
}

package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to PanelDefinir.botonComprobar_actionPerformed, passing each event
 * through unchanged.
 */
class botonComprobar_actionAdapter implements ActionListener {
  private PanelDefinir adaptee;
  botonComprobar_actionAdapter(PanelDefinir adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.botonComprobar_actionPerformed(e);
  }
}

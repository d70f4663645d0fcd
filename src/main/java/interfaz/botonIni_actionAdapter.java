/*
 * On each action event, hides the inicio component of the held Vent_P first, then calls its
 * jbInit.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class botonIni_actionAdapter implements ActionListener {
  Vent_P adaptee;
  
  botonIni_actionAdapter(Vent_P adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.inicio.hide();
    adaptee.jbInit();
  }
}

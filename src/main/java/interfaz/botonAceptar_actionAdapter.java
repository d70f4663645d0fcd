package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  ///////////////////////////////////////////////////////////////////////////////////////////////////////
  //                                      Eventos de la ventana Comprobar                              //
  ///////////////////////////////////////////////////////////////////////////////////////////////////////

class botonAceptar_actionAdapter implements ActionListener {
  private dialogoComprobar adaptee;
  botonAceptar_actionAdapter(dialogoComprobar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // Only hides the check dialog. It is not disposed here, so the same instance can be shown
    // again.
    adaptee.hide();
  }
}

package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

  ///////////////////////////////////////////////////////////////////////////////////////////////////////
  //                                      Eventos de la ventana Comprobar                              //
  ///////////////////////////////////////////////////////////////////////////////////////////////////////

class botonAceptar_actionAdapter implements ActionListener {
  private JDialog adaptee;
  botonAceptar_actionAdapter(JDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // Only hides the dialog (the formula check or Acerca de...). It is not disposed here, so the
    // same instance can be shown again.
    adaptee.hide();
  }
}

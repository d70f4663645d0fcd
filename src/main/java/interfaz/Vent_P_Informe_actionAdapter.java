/*
 * Relays any action event it is registered for to Vent_P.informeActionPerformed. The event itself
 * is dropped because that method takes no argument, so the handler cannot tell which component
 * fired.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//                                          EVENTO VENTANA DE INFORME                                 //
///////////////////////////////////////////////////////////////////////////////////////////////////////

class Vent_P_Informe_actionAdapter implements ActionListener {

    Vent_P padre;

    Vent_P_Informe_actionAdapter(Vent_P adaptee) {
        this.padre = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        padre.informeActionPerformed();
    }
}

/*
 * Hands each action event to Vent_P.VerGeneral_actionPerformed with the event unchanged. Apart
 * from the window reference set in the constructor it has no state, so sharing one instance
 * between components is harmless.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//                                       EVENTO DE VENTANA GENERAL                                   //
///////////////////////////////////////////////////////////////////////////////////////////////////////

class Vent_P_VerGeneral_actionAdapter implements ActionListener {

    private Vent_P adaptee;

    Vent_P_VerGeneral_actionAdapter(Vent_P adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.VerGeneral_actionPerformed(e);
    }
}

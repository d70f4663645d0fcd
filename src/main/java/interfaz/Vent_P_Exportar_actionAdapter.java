/*
 * Relays each action event it receives to Vent_P.Exportar_actionPerformed, passing the event
 * through. It holds no state beyond the window it forwards to, so one instance can serve several
 * components.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

///////////////////////////////////////////////////////////////////////////////////////////////////////////
//                              EVENTO DE EXPORTAR MODELO                                                //
///////////////////////////////////////////////////////////////////////////////////////////////////////////

class Vent_P_Exportar_actionAdapter implements ActionListener {

    private Vent_P adaptee;

    Vent_P_Exportar_actionAdapter(Vent_P adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.Exportar_actionPerformed(e);
    }
}

/*
 * Sends action events straight to Vent_P.VerMundo_actionPerformed, event included. The only state
 * is the target window fixed at construction, so any component of that window can share one
 * instance.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//                                      EVENTO DE VENTANA MUNDO                                      //
///////////////////////////////////////////////////////////////////////////////////////////////////////

class Vent_P_VerMundo_actionAdapter implements ActionListener {

    private Vent_P adaptee;

    Vent_P_VerMundo_actionAdapter(Vent_P adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.VerMundo_actionPerformed(e);
    }
}

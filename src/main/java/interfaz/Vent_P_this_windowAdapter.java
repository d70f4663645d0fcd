/*
 * Extends WindowAdapter so that only windowClosing needs overriding, while the other window
 * callbacks inherit empty bodies. The closing event is handed unchanged to
 * Vent_P.this_windowClosing, which does all the handling.
 */
package interfaz;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//                                  EVENTO DE CIERRE DE VENTANA PRINCIPAL                            //
///////////////////////////////////////////////////////////////////////////////////////////////////////

class Vent_P_this_windowAdapter extends WindowAdapter {

    private Vent_P adaptee;

    Vent_P_this_windowAdapter(Vent_P adaptee) {
        this.adaptee = adaptee;
    }

    public void windowClosing(WindowEvent e) {
        adaptee.this_windowClosing(e);
    }
}

/*
 * Passes action events on to Vent_P.VerFormulas_actionPerformed with the event unchanged. It keeps
 * only the window given to its constructor, so one instance can serve several components of that
 * window.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//                                  EVENTO DE VENTANA DE FORMULAS                                    //
///////////////////////////////////////////////////////////////////////////////////////////////////////

class Vent_P_VerFormulas_actionAdapter implements ActionListener {

    private Vent_P adaptee;

    Vent_P_VerFormulas_actionAdapter(Vent_P adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.VerFormulas_actionPerformed(e);
    }
}

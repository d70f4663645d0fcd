/*
 * Forwards the action event of whatever it is attached to to Vent_P.jMenuFileExit_actionPerformed,
 * passing the event through. All exit handling happens in that method; this adapter only connects
 * a component to it.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//                                    EVENTO SALIDA DEL PROGRAMA                                     //
///////////////////////////////////////////////////////////////////////////////////////////////////////

class Vent_P_jMenuFileExit_ActionAdapter implements ActionListener {

    Vent_P adaptee;

    Vent_P_jMenuFileExit_ActionAdapter(Vent_P adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        adaptee.jMenuFileExit_actionPerformed(actionEvent);
    }
}

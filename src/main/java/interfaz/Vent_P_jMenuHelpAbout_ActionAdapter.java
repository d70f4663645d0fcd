/*
 * Forwards each action event to Vent_P.jMenuHelpAbout_actionPerformed with the event unchanged.
 * Its only state is the window set in the constructor, so any component that should open the help
 * screen can share one instance.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//                                 EVENTO DE PANTALLA DE AYUDA                                       //
///////////////////////////////////////////////////////////////////////////////////////////////////////

class Vent_P_jMenuHelpAbout_ActionAdapter implements ActionListener {

    Vent_P adaptee;

    Vent_P_jMenuHelpAbout_ActionAdapter(Vent_P adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        adaptee.jMenuHelpAbout_actionPerformed(actionEvent);
    }
}

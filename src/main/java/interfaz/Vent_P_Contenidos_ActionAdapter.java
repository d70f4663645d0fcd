package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Vent_P_Contenidos_ActionAdapter implements ActionListener {

    Vent_P adaptee;

    Vent_P_Contenidos_ActionAdapter(Vent_P adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * The event is dropped because Contenidos_actionPerformed takes no argument.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        adaptee.Contenidos_actionPerformed();
    }
}

/*
 * Forwards each action event it receives to PanelGenerar.bicondicionalG_actionPerformed with the
 * event unchanged. Its only state is the panel set in the constructor, so several controls of that
 * panel can share one instance.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//                                             BOTONES DE LA RELACIÓN BICONDICIONAL                      //
///////////////////////////////////////////////////////////////////////////////////////////////////////

class bicondicionalG_actionAdapter implements ActionListener {

    private PanelGenerar adaptee;

    bicondicionalG_actionAdapter(PanelGenerar adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.bicondicionalG_actionPerformed(e);
    }
}

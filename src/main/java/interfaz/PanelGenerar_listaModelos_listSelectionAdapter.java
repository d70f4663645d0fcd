/*
 * Forwards selection changes of a list to PanelGenerar.listaModelos_valueChanged, with the event
 * unchanged. Registering an instance on the model list is what connects that list to its handler.
 */
package interfaz;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

///////////////////////////////////////////////////////////////////////////////////////////////////////////
//                                PROPIEDADES DE LA LISTA DE MODELOS EXISTENTES                          //
///////////////////////////////////////////////////////////////////////////////////////////////////////////

class PanelGenerar_listaModelos_listSelectionAdapter implements ListSelectionListener {

    /**
     * Set once in the constructor; every event goes to this one panel.
     */
    private PanelGenerar adaptee;

    PanelGenerar_listaModelos_listSelectionAdapter(PanelGenerar adaptee) {
        this.adaptee = adaptee;
    }

    public void valueChanged(ListSelectionEvent e) {
        adaptee.listaModelos_valueChanged(e);
    }
}

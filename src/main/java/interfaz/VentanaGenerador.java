/*
 * Builds an internal frame holding a two-tab pane, Definir and Generar, where each tab is a panel
 * constructed with this frame and the main Vent_P. The frame sizes itself from the parent window.
 * Closing it only hides it and reports to the parent through cambiarMenuVer(2, false). When the
 * tab pane gains focus, the parent's VentanaGeneral reloads its combo boxes from the model of the
 * selected tab.
 */
package interfaz;

import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//                                DEFINICIÓN Y GENERACIÓN DE MODELOS                                 //
///////////////////////////////////////////////////////////////////////////////////////////////////////

public class VentanaGenerador extends JInternalFrame {

    private JPanel contentPanel = new JPanel();
    Vent_P padre;
    JTabbedPane Propiedades = new JTabbedPane();//panel con pestañas
    PanelDefinir panelDefinir;
    PanelGenerar panelGenerar;

    public VentanaGenerador(Vent_P ventPadre) {
        // The arguments are the title, then not resizable, closable, not maximizable and not
        // iconifiable.
        super("Definiciones y Formulas", false, true, false, false);

        contentPanel = (JPanel) this.getContentPane();

        this.setMinimumSize(new Dimension(200, 250));
        this.setMaximumSize(new Dimension(ventPadre.getWidth() - 300, ventPadre.getHeight() - 50));

        // Takes the right two fifths of the parent's width and its top two thirds; for a 1000 by
        // 600 parent this gives x 600, a width of 395 and a height of 400.
        this.setBounds(3 * ventPadre.getWidth() / 5, 0, 2 * ventPadre.getWidth() / 5 - 5,
                2 * ventPadre.getHeight() / 3);

        this.setEnabled(true);
        this.setVisible(true);
        try {
            padre = ventPadre;
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        Propiedades.setOpaque(true);
        Propiedades.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                padre.Generador.Propiedades.setFocusable(true);
                padre.General.valoresComboBox();
            }
        });

        contentPanel.add(Propiedades);
        panelDefinir = new PanelDefinir(this, this.padre);
        panelGenerar = new PanelGenerar(this, this.padre);

        // se insertan los paneles
        Propiedades.add(panelDefinir, "Definir");
        Propiedades.add(panelGenerar, "Generar");

        // Closing is left to the listener below, which keeps the frame alive so that it can be
        // shown again.
        this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
        this.addInternalFrameListener(new InternalFrameAdapter() {

            public void internalFrameClosing(InternalFrameEvent e) {
                padre.cambiarMenuVer(2, false);
                setVisible(false);
            }
        });

    }

    void annadirEtiqueta(JLabel etiqueta, JPanel contenedor, String cadena, int x, int y, int ancho, int alto) {
        contenedor.add(etiqueta);
        etiqueta.setBounds(x, y, ancho, alto);
        etiqueta.setText(cadena);
    }
}

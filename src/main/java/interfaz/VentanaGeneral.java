/*
 * Internal frame with combo boxes for a model's number of points (2 to 6) and letters (1 or 2), a
 * check box, and the Exportar, Informe and Salir buttons. Each combo change is written into
 * modeloDefinir or modeloGenerar, chosen by the selected Generador tab, and the drawing window is
 * then refreshed. valoresComboBox works the other way, copying the selected model's counts back
 * into the combos; because that fires the combo handlers, the sincronizando flag stops them from
 * resetting the Generar state.
 */
package interfaz;

import Modelos.Modelo;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

///////////////////////////////////////////////////////////////////////////////////////////////////////////
//                                 VENTANA GENERAL                                                       //
///////////////////////////////////////////////////////////////////////////////////////////////////////////

public class VentanaGeneral extends JInternalFrame {

    Vent_P padre;

    private JButton botonSalir = new JButton();
    private JButton botonInforme = new JButton();
    private JButton botonExportar = new JButton();
    private JPanel contentPanel = new JPanel();
    private Box caja_hor = Box.createHorizontalBox();
    /**
     * Starts selected; toggling it is handled by valoresNegados_actionAdapter, which is built with
     * this frame and the parent.
     */
    private JCheckBox valoresNegados = new JCheckBox();

    //propiedades de los combos
    private String[] Letras = {"1", "2"};
    /**
     * Index i of this array holds i + 2, which matters because getComboPuntos returns the index,
     * not the count.
     */
    private String[] Puntos = {"2", "3", "4", "5", "6"};
    private JComboBox combo_Npuntos = new JComboBox(Puntos);
    private JComboBox combo_Nletras = new JComboBox(Letras);
    private JLabel etiqueta1 = new JLabel("Nº de Puntos:   ");
    private JLabel etiqueta2 = new JLabel("Nº de Letras:   ");
    private Box caja_vert2 = Box.createVerticalBox();
    private Box caja_vert1 = Box.createVerticalBox();
    /**
     * Frame height and width are read once, right after setBounds. The scaled layouts below are
     * computed from them, and the frame is created non-resizable, so they stay in step.
     */
    int alto;
    int ancho;
    // True while valoresComboBox copies the Generar model's counts, so the combo handlers leave the
    // generated list and flag as they are.
    private boolean sincronizando = false;

    public VentanaGeneral(Vent_P ventPadre) {
        super("General", false, true, false, false);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        this.getContentPane().add(contentPanel);

        this.setMinimumSize(new Dimension(200, 250));
        this.setMaximumSize(new Dimension((int) screenSize.getWidth() - 300, (int) screenSize.getHeight() - 50));

        // Places the frame under the Generador frame, in the right two fifths of the parent from
        // two thirds down; for a 1000 by 600 parent this is x 600, y 400, 395 wide and 140 high.
        this.setBounds(3 * ventPadre.getWidth() / 5, 2 * ventPadre.getHeight() / 3,
                2 * ventPadre.getWidth() / 5 - 5, 1 * ventPadre.getHeight() / 3 - 60);

        this.setEnabled(true);
        this.setVisible(true);
        alto = this.getHeight();
        ancho = this.getWidth();
        try {
            // padre is assigned before jbInit runs, because jbInit reads padre.caso and registers
            // listeners that use padre.
            padre = ventPadre;
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.contentPanel.setOpaque(true);
        this.contentPanel.setLayout(null);

        this.contentPanel.add(caja_hor);
        this.contentPanel.add(botonExportar);
        this.contentPanel.add(botonInforme);
        this.contentPanel.add(botonSalir);
        this.contentPanel.add(valoresNegados);
        valoresNegados.setMnemonic('V');
        valoresNegados.setText("Ver valores");
        valoresNegados.setSelected(true);
        // Here caso 2 gets fixed pixels and any other value gets a layout scaled to the frame. The
        // buttons and the combo box use the scaled layout only for caso 1.
        if (padre.caso == 2) {
            valoresNegados.setBounds(new Rectangle(40, 80, 160, 24));
        } else {
            valoresNegados.setBounds(ancho / 10, 5 * alto / 10, 3 * ancho / 10, 2 * alto / 10);
        }

        //a la escucha de propiedades
        valoresNegados.addActionListener(new valoresNegados_actionAdapter(this, padre));

        // Closing goes to the listener below, which hides the frame and reports slot 3 to
        // cambiarMenuVer, so the frame can be reopened.
        this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent e) {
                padre.cambiarMenuVer(3, false);
                setVisible(false);
            }
        });
                                  //iniciar botones y combobox
        inicioBotones();
        inicioComboBox();
    }

    /**
     * Enables or disables the three buttons and the check box together; the combo boxes are not
     * affected.
     */
    public void habilitarBotones(boolean habilitar) {
        this.botonSalir.setEnabled(habilitar);
        this.botonExportar.setEnabled(habilitar);
        this.botonInforme.setEnabled(habilitar);
        this.valoresNegados.setEnabled(habilitar);
    }

    /////////////////////////////////////    Inicio de los botones    //////////////////////////////////////

    private void inicioBotones() {

        if (padre.caso == 1) {
            // Scaled layout: for a 395 by 140 frame, x is 237, the width 131 and the height 28,
            // with Salir at y 76, Informe at y 48 and Exportar at y 20.
            this.botonSalir.setBounds(new Rectangle(3 * ancho / 5, 19 * alto / 35, ancho / 3, alto / 5));
            this.botonInforme.setBounds(new Rectangle(3 * ancho / 5, 12 * alto / 35, ancho / 3, alto / 5));
            this.botonExportar.setBounds(new Rectangle(3 * ancho / 5, alto / 7, ancho / 3, alto / 5));
        } else {
            this.botonSalir.setBounds(new Rectangle(250, 90, 85, 27));
            this.botonInforme.setBounds(new Rectangle(250, 55, 85, 27));
            this.botonExportar.setBounds(new Rectangle(250, 20, 85, 27));
        }
        botonSalir.setMnemonic('S');
        botonSalir.setText("Salir");
        botonSalir.addActionListener(new botonSalir_actionAdapter(this));

        botonInforme.setMnemonic('I');
        botonInforme.setText("Informe");
        botonInforme.setToolTipText("Generar informe");
        botonInforme.addActionListener(new botonInforme_actionAdapter(this));

        botonExportar.setMnemonic('E');
        botonExportar.setText("Exportar");
        botonExportar.setToolTipText("Exportar modelo como imagen");
        botonExportar.addActionListener(new botonExportar_actionAdapter(this));
    }


    /////////////////////////////////////    Inicio de las combobox    //////////////////////////////////////

    private void inicioComboBox() {
        // Listeners are attached before any item is chosen in code, so every later
        // setSelectedItem, including those in valoresComboBox, reaches the handlers below.
        this.combo_Npuntos.addActionListener(new comboNpuntos_actionAdapter(this));
        this.combo_Nletras.addActionListener(new comboNletras_actionAdapter(this));
        if (padre.caso == 1) {
            // ancho / 12.0 is computed in floating point and then truncated; for a 395 by 140
            // frame the box sits at 32, 14 and measures 158 by 56.
            this.caja_hor.setBounds(new Rectangle((int) (ancho / 12.0), alto / 10, 4 * ancho / 10, 4 * alto / 10));
        } else {
            this.caja_hor.setBounds(new Rectangle(40, 25, 125, 50));
        }
        caja_hor.add(caja_vert2);
        caja_vert2.add(etiqueta1);
        caja_vert2.add(etiqueta2);
        caja_hor.add(caja_vert1);
        caja_vert1.add(combo_Npuntos);
        caja_vert1.add(combo_Nletras);

        combo_Npuntos.setToolTipText("Numero de puntos del modelo");
        combo_Nletras.setToolTipText("Numero de letras del modelo");
    }

    ///////////////////////////    Devolver valor de los comobox     //////////////////////////////////

    public int getComboPuntos() {
        // Returns the index, not the count: 4 points gives 2, and an empty selection gives -1.
        return this.combo_Npuntos.getSelectedIndex();
    }

    public int getComboLetras() {
        return this.combo_Nletras.getSelectedIndex();
    }

    public void valoresComboBox() {

        // At most one of the two branches runs, since the selected tab is either panelDefinir or
        // panelGenerar; if neither is selected, nothing changes.
        if (padre.Generador.Propiedades.getSelectedComponent() == padre.Generador.panelDefinir) {

            //valores de puntos y letras de modeloDefinir
            switch (padre.modeloDefinir.getNumPtos()) {
                // JComboBox.setSelectedItem fires the action listeners even when the item is
                // already selected, so each case runs combo_Npuntos_actionPerformed in full,
                // because sincronizando stays false in this branch. A count outside 2 to 6 leaves
                // the combo as it was.
                case 2:
                    this.combo_Npuntos.setSelectedItem("2");
                    break;
                case 3:
                    this.combo_Npuntos.setSelectedItem("3");
                    break;
                case 4:
                    this.combo_Npuntos.setSelectedItem("4");
                    break;
                case 5:
                    this.combo_Npuntos.setSelectedItem("5");
                    break;
                case 6:
                    this.combo_Npuntos.setSelectedItem("6");
                    break;
                default:
                    break;
            }

            switch (padre.modeloDefinir.getNumLetras()) {
                case 1:
                    this.combo_Nletras.setSelectedItem("1");
                    break;
                case 2:
                    this.combo_Nletras.setSelectedItem("2");
                    break;
                default:
                    break;
            }

           // Shows the drawing panel again and sets deInicio on modeloDefinir itself, not on
           // padre.Dibujo as the Generar branch does, before repainting.
           padre.Dibujo.contentPanel.setVisible(true);
           padre.modeloDefinir.deInicio = true;
           padre.Dibujo.contentPanel.repaint();

        }

        if (padre.Generador.Propiedades.getSelectedComponent() == padre.Generador.panelGenerar) {

            // generado is set before the combos change, and because sincronizando then stops the
            // points handler from clearing it, generado is still true when this method returns.
            padre.modeloGenerar.generado = true;
            sincronizando = true;
            //valores de puntos y letras de modeloGenerar
            switch (padre.modeloGenerar.getNumPtos()) {
                // Each match fires combo_Npuntos_actionPerformed with sincronizando set, so
                // modeloGenerar gets its own count back while generado and the Generar button are
                // left alone.
                case 2:
                    this.combo_Npuntos.setSelectedItem("2");
                    break;
                case 3:
                    this.combo_Npuntos.setSelectedItem("3");
                    break;
                case 4:
                    this.combo_Npuntos.setSelectedItem("4");
                    break;
                case 5:
                    this.combo_Npuntos.setSelectedItem("5");
                    break;
                case 6:
                    this.combo_Npuntos.setSelectedItem("6");
                    break;
                default:
                    break;
            }

            // Fires combo_Nletras_actionPerformed, which still runs controlpuntos and refreshes
            // the drawing even while syncing.
            switch (padre.modeloGenerar.getNumLetras()) {
                case 1:
                    this.combo_Nletras.setSelectedItem("1");
                    break;
                case 2:
                    this.combo_Nletras.setSelectedItem("2");
                    break;
                default:
                    break;
            }
            sincronizando = false;

            // Painted at once, so this one paint still sees deInicio set.
            padre.Dibujo.deInicio = true;
            padre.Dibujo.contentPanel.paintImmediately(padre.Dibujo.contentPanel.getVisibleRect());
            padre.Dibujo.deInicio = false;
        }
    }

    ///////////////////////////////////////   Eventos combobox   //////////////////////////////////////////

    public void combo_Npuntos_actionPerformed(ActionEvent e) {

        JComboBox cb = (JComboBox) e.getSource();
        String selection = (String) cb.getSelectedItem();
        Modelo m;

        //se cambia el valor del número de puntos en el modelo propio
        if (padre.Generador.Propiedades.getSelectedComponent() == padre.Generador.panelDefinir) {
            m = padre.modeloDefinir;
        } else {
            m = padre.modeloGenerar;
            // Any points change on the Generar tab re-enables generation, but not the syncing.
            if (!sincronizando) padre.Generador.panelGenerar.habilitarGenerar();
        }

        // This is cleared whichever tab is active, except while syncing the Generar tab.
        if (!sincronizando) padre.modeloGenerar.generado = false;
        padre.Dibujo.deInicio = true;

        // Any selection other than 2 to 5 falls through to 6, which is the last item of Puntos.
        if (selection.equals("2")) {
            m.setNumPtos(2);
        } else if (selection.equals("3")) {
            m.setNumPtos(3);
        } else if (selection.equals("4")) {
            m.setNumPtos(4);
        } else if (selection.equals("5")) {
            m.setNumPtos(5);
        } else {
            m.setNumPtos(6);
        }

        // Only the Definir model is revalidated here, in this order: values set on the parent,
        // cambiaR raised, the model checked, then the points controlled.
        if (padre.Generador.Propiedades.getSelectedComponent() == padre.Generador.panelDefinir) {
            padre.establecer_valores();
            m.getR().cambiaR = true;
            m.comprobar();
            padre.controlpuntos();
        }

        padre.Dibujo.deInicio = true;
        padre.Dibujo.contentPanel.repaint();
    }

    public void combo_Nletras_actionPerformed(ActionEvent e) {

        JComboBox cb = (JComboBox) e.getSource();
        String selection = (String) cb.getSelectedItem();
        Modelo m;

        //se cambia el valor del número de letras en el modelo propio
        if (padre.Generador.Propiedades.getSelectedComponent() == padre.Generador.panelDefinir) {
            m = padre.modeloDefinir;
        } else {
            m = padre.modeloGenerar;
            // Unlike the points combo, this re-enables generation only if a model was already
            // generated, and not while syncing.
            if (padre.modeloGenerar.generado && !sincronizando) {
                padre.Generador.panelGenerar.habilitarGenerar();
            }
        }

        if (selection.equals("1")) {
            m.setNumLetras(1);
        } else {
            m.setNumLetras(2);
        }

        // controlpuntos runs on both tabs, once before and once after the Definir-only steps of
        // activa_q, the model check and establecer_valores.
        padre.controlpuntos();

        if (padre.Generador.Propiedades.getSelectedComponent() == padre.Generador.panelDefinir) {
            padre.Generador.panelDefinir.activa_q();
            m.comprobar();
            padre.establecer_valores();
        }

        // Unlike the points handler, this raises cambiaR on whichever model was edited, including
        // modeloGenerar.
        m.getR().cambiaR = true;

        padre.controlpuntos();
        // The drawing is refreshed through actualizarPanel with the edited model, rather than by
        // the plain repaint the points handler uses.
        padre.Dibujo.actualizarPanel(m);
    }


    public void botonSalir_actionPerformed(ActionEvent e){
        // Constructing the dialog is the whole action; nothing here keeps a reference to it.
        new dialogo_salir();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    //                                       ACCION DE LOS BOTONES                                       //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    public void botonExportar_actionPerformed(ActionEvent e){
        padre.Dibujo.exportarImagen();
    }
    public void botonInforme_actionPerformed(ActionEvent e){
        // This is the same method the Informe menu adapter calls, so the button and that menu item
        // run the same code.
        padre.informeActionPerformed();
    }

    public void this_windowClosing(WindowEvent e) {
        // Hides whichever internal frame sent the event without disposing it, so that frame can be
        // shown again.
        JInternalFrame x = (JInternalFrame) e.getSource();
        x.setVisible(false);
    }
}

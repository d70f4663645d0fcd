/*
 * A white JPanel with an etched border that hands its painting to the VentanaDibujo it was built
 * with. The Vent_P passed in is only stored.
 */
package interfaz;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

///////////////////////////////////////////////////////////////////////////////////////////////////////////
//                                CONTROL DE PANELES DE RECUADROS DE DIAGRAMA1                           //
///////////////////////////////////////////////////////////////////////////////////////////////////////////

public class Panel extends JPanel {

    VentanaDibujo padre;
    Vent_P abuelo;

    public Panel(VentanaDibujo adaptee, Vent_P abuelo) {
        padre = adaptee;
        this.abuelo = abuelo;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setBorder(BorderFactory.createEtchedBorder());
        // With no layout manager, any child added here keeps exactly the bounds it is given.
        this.setLayout(null);
        this.setBackground(Color.white);
        //dimensiones del panel
        this.setSize(new Dimension(padre.getX(), padre.getY()));
        this.setPreferredSize(new Dimension(padre.getX(), padre.getX()));
    }

    public void paint(Graphics g) {
        // Standard painting runs first, so whatever dibujarMundo draws lands on top of the
        // background and the border.
        super.paint(g);
        padre.dibujarMundo(g);
    }
}

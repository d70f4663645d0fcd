package interfaz;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

///////////////////////////////////////////////////////////////////////////////////////////////////////
//                                         Escucha de hojas sueltas                                  //
///////////////////////////////////////////////////////////////////////////////////////////////////////

class MyListener extends MouseAdapter implements MouseMotionListener {

    /**
     * Shared by every instance because it is static.
     */
    static Rectangle currentRect = new Rectangle();
    VentanaDibujo padre;

    MyListener(VentanaDibujo padre) {
        this.padre = padre;
    }

    /**
     * Only attach this listener to JLabel components, because this cast and the one in moverEtiqueta
     * fail on anything else.
     */
    public void mouseEntered(MouseEvent e) {
        JLabel fuente = (JLabel) e.getComponent();
        Cursor cursor = new Cursor(Cursor.HAND_CURSOR);
        fuente.setCursor(cursor);
    }

    public void mousePressed(MouseEvent e) {
        moverEtiqueta(e);
    }

    public void mouseDragged(MouseEvent e) {
        moverEtiqueta(e);
    }

    public void mouseMoved(MouseEvent e) {

    }

    public void mouseReleased(MouseEvent e) {
        moverEtiqueta(e);
    }

    /**
     * Moves the label so its centre follows the pointer and carries its paired panel with it. Any
     * label other than icon1 to icon5 is paired with panel6.
     */
    void moverEtiqueta(MouseEvent e) {
        //localización de la hoja que se mueve
        JLabel fuente = (JLabel) e.getComponent();
        Rectangle rectFuente = fuente.getBounds();
        JPanel f;
        //según cual sea la etiqueta se moverá la hoja a un panel u otro
        if (fuente == padre.icon1) {
            f = padre.panel1;
        } else if (fuente == padre.icon2) {
            f = padre.panel2;
        } else if (fuente == padre.icon3) {
            f = padre.panel3;
        } else if (fuente == padre.icon4) {
            f = padre.panel4;
        } else if (fuente == padre.icon5) {
            f = padre.panel5;
        } else {
            f = padre.panel6;
        }
        /* La etiqueta seleccionada se quita del panel, se desplaza centrándola en el puntero
           y se actualiza su posición
        */
        padre.contentPanel.remove(fuente);
        // Event coordinates are relative to the label, so subtracting half its size centres it on
        // the pointer. Example: a 40x40 label pressed at (30, 10) moves by (10, -10).
        int x = e.getX() - fuente.getWidth() / 2;
        int y = e.getY() - fuente.getHeight() / 2;
        fuente.setBounds((int) rectFuente.getX() + x, (int) rectFuente.getY() + y,
                    (int) rectFuente.getWidth(), (int) rectFuente.getHeight());

//       se añade la etiqueta en el frente y se redimensiona el panel asociado
        f.setBounds(fuente.getX(), fuente.getY() + 35, 75, 80);
        // The paired panel was already placed 35 pixels below the label's new corner at a fixed
        // 75x80 size.
        padre.contentPanel.add(fuente);
        // Press, every drag step and release all clear deInicio and repaint.
        padre.deInicio = false;
        padre.contentPanel.repaint();
    }
}

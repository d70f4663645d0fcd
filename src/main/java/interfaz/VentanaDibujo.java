/*
 * Draws a Modelo's points as labelled icons spaced around a circle inside a scrollable Swing
 * internal frame. It adds curved arrows and self-loops for each pair the model's relation holds, a
 * small read-only panel of modal formula texts under every point, and JPEG export of the frame.
 * jbInit creates six labels and six panels up front; dibujarMundo then positions them for the
 * current point count, hides the spare ones and paints the arcs through dibujarFlecha and
 * dibujarLazo onto the Graphics it is given. Which model is drawn depends on the tab selected in
 * the parent's Generador, and the deInicio flag decides whether positions come from the circle or
 * from the labels' current bounds. iniciarTextAreas fills placeholder texts, and actualizarPanel
 * with actualizarFormulas later rewrites them from the model's evaluations.
 */
package interfaz;

import Modelos.Modelo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

//Con esta clase se generan la ventana y el dibujo de los 6 mundos.

public class VentanaDibujo extends JInternalFrame{
    /**
     * Window passed to the constructor; it supplies both models, the Generador tabs that choose
     * between them, and the menu that is updated when this frame closes.
     */
    Vent_P padre;
    /**
     * Drawing surface created in jbInit; it holds the six node labels and six formula panels, is
     * what the scroll pane shows, and its size sets the layout circle in dibujarMundo.
     */
    Panel contentPanel;
    private JScrollPane scrollDibujo = new JScrollPane(contentPanel);
    /**
     * Shared image for every node label, loaded from a path relative to the working directory.
     */
    private Icon elemento = new ImageIcon("./imagenes/verde.gif");
    /**
     * One label per node, indices 0 to 5 mapping to icon1 to icon6; once deInicio is false their
     * current positions are the reference for every arc.
     */
    JLabel icon1 = new JLabel(), icon2 = new JLabel(), icon3 = new JLabel(), icon4 = new JLabel(), icon5 = new JLabel(), icon6 = new JLabel();
    /**
     * Five rows per node, filled by actualizarFormulas: p is the letter itself, rp its diamond, cp
     * its box, crp box-diamond and ccp box-box, each shown with a leading not sign when it fails
     * at that node.
     */
    JTextArea pto1p = new JTextArea(), pto1rp = new JTextArea(), pto1cp = new JTextArea(), pto1crp = new JTextArea(), pto1ccp = new JTextArea();
    JTextArea pto2p = new JTextArea(), pto2rp = new JTextArea(), pto2cp = new JTextArea(), pto2crp = new JTextArea(), pto2ccp = new JTextArea();
    JTextArea pto3p = new JTextArea(), pto3rp = new JTextArea(), pto3cp = new JTextArea(), pto3crp = new JTextArea(), pto3ccp = new JTextArea();
    JTextArea pto4p = new JTextArea(), pto4rp = new JTextArea(), pto4cp = new JTextArea(), pto4crp = new JTextArea(), pto4ccp = new JTextArea();
    JTextArea pto5p = new JTextArea(), pto5rp = new JTextArea(), pto5cp = new JTextArea(), pto5crp = new JTextArea(), pto5ccp = new JTextArea();
    JTextArea pto6p = new JTextArea(), pto6rp = new JTextArea(), pto6cp = new JTextArea(), pto6crp = new JTextArea(), pto6ccp = new JTextArea();
    /**
     * Containers for each node's five rows, laid out absolutely and kept just under the matching
     * label.
     */
    JPanel panel1 = new JPanel(), panel2 = new JPanel(), panel3 = new JPanel(), panel4 = new JPanel(), panel5 = new JPanel(), panel6 = new JPanel();
    // Caracteres Unicode para los operadores modales
    static final String Cuadrado="\u25a1";
    /**
     * Lozenge used as the possibility operator, prefixed to a letter in the row texts.
     */
    static final String Rombo="\u25ca";
    /**
     * Logical not sign, prefixed to any row text whose formula does not hold at the node.
     */
    static final String No="\u00ac";
    /**
     * Created lazily on the first export and reused afterwards.
     */
    private JFileChooser archivoImagen; //Utilizado para guardar el dibujo del mundo en formato .jpg
    Rectangle currentRect = new Rectangle();
    private BorderLayout borderLayout1 = new BorderLayout();
    // Medidas para dibujar los nodos
    static final int MARCO_IMAGEN = 1;
    static final int MARCO_FACTOR = 70;
    static final int PUNTO_RADIO = 7; // Radio del nodo
    static final int PUNTO_MARGEN = 12; // Margen de separacion entre los nodos
    /**
     * Serves two roles: the percent of the half-side used as the layout radius (70%), and the
     * label size, where PUNTO_FACTOR/2 gives 35 px square labels and PUNTO_FACTOR+10 gives 80 px
     * tall panels.
     */
    static final int PUNTO_FACTOR = 70; //Tamaño del grafo
    /**
     * Degrees subtracted from every node angle, rotating the whole ring; node 0 sits at -160
     * degrees, left of and slightly above the centre in screen coordinates.
     */
    static final int DESFASE = 160;
    // Medidas para dibujar los arcos
    static final int ARCO_DESFASE = 5; // Desfase de los arcos en grados
    /**
     * Also passed as F to dibujarLazo, where it scales the size of every self-loop.
     */
    static final int ARCO_PASOS = 10; // Cant. de puntos con que se dibuja el arco
    static final int FLECHA_RADIO = 10; //Longitud de la flecha
    static final int FLECHA_GRADOS = 35; //Grados de abertura de las puntas de la flecha
    /**
     * When true, dibujarMundo places every label on the computed circle and draws arcs from those
     * coordinates; when false it leaves labels where they are and derives arc ends from their
     * current bounds.
     */
    boolean deInicio = true;

    /**
     * Sizes the frame from the parent window: for a 1000x700 parent the minimum is 250x233, the
     * maximum 700x650 and the initial bounds 600x650 at the origin.
     */
    public VentanaDibujo(Vent_P ventPadre){
        super("Mundos", true, true, true, true);
        Dimension minimumSize = new Dimension(ventPadre.getWidth() / 4, ventPadre.getHeight() / 3);
        this.setMinimumSize(minimumSize);
        Dimension maximumSize = new Dimension(ventPadre.getWidth() - 300, ventPadre.getHeight() - 50);
        this.setMaximumSize(maximumSize);
        this.setBounds(0, 0, 3 * ventPadre.getWidth() / 5, ventPadre.getHeight() - 50);
        this.setEnabled(true);
        this.setVisible(true);
        try {
            // padre must be set before jbInit, which hands it to Panel and reads
            // padre.modeloDefinir; a failure inside jbInit is only printed, leaving the frame
            // shown but partly built.
            this.padre=ventPadre;
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the scroll pane around a new Panel, wires close handling, then creates the labels and
     * the panels with their rows; contentPanel must exist before iniciaIcono, which adds each
     * label to it.
     */
    private void jbInit() throws Exception {
        contentPanel = new Panel(this, padre);
        scrollDibujo = new JScrollPane(contentPanel);
        scrollDibujo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollDibujo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.getContentPane().add(scrollDibujo);
        // Closing does not dispose the frame: the listener below hides it so the same instance can
        // be shown again, first reporting the change to the parent's menu.
        this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
        this.addInternalFrameListener(new InternalFrameAdapter() {
            //Cuando se cierra la ventana de Mundos, cambia el boton de Ver/Mundos en el menú
            public void internalFrameClosing(InternalFrameEvent e){
                padre.cambiarMenuVer(1,false);
                setVisible(false);
            }
        });
        // Labels are added to contentPanel before the panels, so they hold the lower child
        // indices.
        iniciaIcono(icon1,"1");
        iniciaIcono(icon2,"2");
        iniciaIcono(icon3,"3");
        iniciaIcono(icon4,"4");
        iniciaIcono(icon5,"5");
        iniciaIcono(icon6,"6");
// Configuro los paneles para mostrar las formulas
        contentPanel.add(panel1);
        contentPanel.add(panel2);
        contentPanel.add(panel3);
        contentPanel.add(panel4);
        contentPanel.add(panel5);
        contentPanel.add(panel6);
        // Null layout: rows are placed by absolute bounds as five 75x15 strips at y = 0, 15, 30,
        // 45 and 60, which fit the 80 px panel height set in dibujarMundo.
        panel1.setLayout(null);
        panel1.add(pto1p);
        panel1.add(pto1rp);
        panel1.add(pto1cp);
        panel1.add(pto1crp);
        panel1.add(pto1ccp);
        pto1p.setBounds(0,0,75,15);
        pto1p.setForeground(Color.BLUE);
        pto1rp.setBounds(0,15,75,15);
        pto1rp.setForeground(Color.BLUE);
        pto1cp.setBounds(0,30,75,15);
        pto1cp.setForeground(Color.BLUE);
        pto1crp.setBounds(0,45,75,15);
        pto1crp.setForeground(Color.BLUE);
        pto1ccp.setBounds(0,60,75,15);
        pto1ccp.setForeground(Color.BLUE);
        panel1.setBackground(new Color(255,255,255));
        panel2.setLayout(null);
        panel2.add(pto2p);
        panel2.add(pto2rp);
        panel2.add(pto2cp);
        panel2.add(pto2crp);
        panel2.add(pto2ccp);
        pto2p.setBounds(0,0,75,15);
        pto2p.setForeground(Color.BLUE);
        pto2rp.setBounds(0,15,75,15);
        pto2rp.setForeground(Color.BLUE);
        pto2cp.setBounds(0,30,75,15);
        pto2cp.setForeground(Color.BLUE);
        pto2crp.setBounds(0,45,75,15);
        pto2crp.setForeground(Color.BLUE);
        pto2ccp.setBounds(0,60,75,15);
        pto2ccp.setForeground(Color.BLUE);
        panel2.setBackground(new Color(255,255,255));
        panel3.setLayout(null);
        panel3.add(pto3p);
        panel3.add(pto3rp);
        panel3.add(pto3cp);
        panel3.add(pto3crp);
        panel3.add(pto3ccp);
        pto3p.setBounds(0,0,75,15);
        pto3p.setForeground(Color.BLUE);
        pto3rp.setBounds(0,15,75,15);
        pto3rp.setForeground(Color.BLUE);
        pto3cp.setBounds(0,30,75,15);
        pto3cp.setForeground(Color.BLUE);
        pto3crp.setBounds(0,45,75,15);
        pto3crp.setForeground(Color.BLUE);
        pto3ccp.setBounds(0,60,75,15);
        pto3ccp.setForeground(Color.BLUE);
        panel3.setBackground(new Color(255,255,255));
        panel4.setLayout(null);
        panel4.add(pto4p);
        panel4.add(pto4rp);
        panel4.add(pto4cp);
        panel4.add(pto4crp);
        panel4.add(pto4ccp);
        pto4p.setBounds(0,0,75,15);
        pto4p.setForeground(Color.BLUE);
        pto4rp.setBounds(0,15,75,15);
        pto4rp.setForeground(Color.BLUE);
        pto4cp.setBounds(0,30,75,15);
        pto4cp.setForeground(Color.BLUE);
        pto4crp.setBounds(0,45,75,15);
        pto4crp.setForeground(Color.BLUE);
        pto4ccp.setBounds(0,60,75,15);
        pto4ccp.setForeground(Color.BLUE);
        panel4.setBackground(new Color(255,255,255));
        panel5.setLayout(null);
        panel5.add(pto5p);
        panel5.add(pto5rp);
        panel5.add(pto5cp);
        panel5.add(pto5crp);
        panel5.add(pto5ccp);
        pto5p.setBounds(0,0,75,15);
        pto5p.setForeground(Color.BLUE);
        pto5rp.setBounds(0,15,75,15);
        pto5rp.setForeground(Color.BLUE);
        pto5cp.setBounds(0,30,75,15);
        pto5cp.setForeground(Color.BLUE);
        pto5crp.setBounds(0,45,75,15);
        pto5crp.setForeground(Color.BLUE);
        pto5ccp.setBounds(0,60,75,15);
        pto5ccp.setForeground(Color.BLUE);
        panel5.setBackground(new Color(255,255,255));
        panel6.setLayout(null);
        panel6.add(pto6p);
        panel6.add(pto6rp);
        panel6.add(pto6cp);
        panel6.add(pto6crp);
        panel6.add(pto6ccp);
        pto6p.setBounds(0,0,75,15);
        pto6p.setForeground(Color.BLUE);
        pto6rp.setBounds(0,15,75,15);
        pto6rp.setForeground(Color.BLUE);
        pto6cp.setBounds(0,30,75,15);
        pto6cp.setForeground(Color.BLUE);
        pto6crp.setBounds(0,45,75,15);
        pto6crp.setForeground(Color.BLUE);
        pto6ccp.setBounds(0,60,75,15);
        pto6ccp.setForeground(Color.BLUE);
        panel6.setBackground(new Color(255,255,255));
        // All thirty rows are display-only; their text changes only through iniciarTextAreas and
        // actualizarFormulas.
        pto1p.setEditable(false);
        pto1cp.setEditable(false);
        pto1rp.setEditable(false);
        pto1crp.setEditable(false);
        pto1ccp.setEditable(false);
        pto2p.setEditable(false);
        pto2cp.setEditable(false);
        pto2rp.setEditable(false);
        pto2crp.setEditable(false);
        pto2ccp.setEditable(false);
        pto3p.setEditable(false);
        pto3cp.setEditable(false);
        pto3rp.setEditable(false);
        pto3crp.setEditable(false);
        pto3ccp.setEditable(false);
        pto4p.setEditable(false);
        pto4cp.setEditable(false);
        pto4rp.setEditable(false);
        pto4crp.setEditable(false);
        pto4ccp.setEditable(false);
        pto5p.setEditable(false);
        pto5cp.setEditable(false);
        pto5rp.setEditable(false);
        pto5crp.setEditable(false);
        pto5ccp.setEditable(false);
        pto6p.setEditable(false);
        pto6cp.setEditable(false);
        pto6rp.setEditable(false);
        pto6crp.setEditable(false);
        pto6ccp.setEditable(false);
        
        contentPanel.setVisible(true);
        // Inicializo las formulas del Modelo Definir
        this.iniciarTextAreas(padre.modeloDefinir);
    }

//dibujarMundo: Dibuja el mudo completo en la ventana de Mundos
    public void dibujarMundo(Graphics g){
        // Picks the model from the Generador tabs: the generated model when its panel is the
        // selected tab, otherwise the defined one; its point count drives layout, visibility and
        // arc curvature.
        int puntos;
        Modelo m;
        if(padre.Generador.Propiedades.getSelectedComponent()==padre.Generador.panelGenerar) {
            puntos =padre.modeloGenerar.getNumPtos();
            m=padre.modeloGenerar;
        } else {
            puntos =padre.modeloDefinir.getNumPtos();
            m=padre.modeloDefinir;
        }
        // The ring fits the smaller half-dimension: for a 600x400 panel cx = cy = 200, and rx = ry
        // = 200*70/100 = 140.
        int tx = contentPanel.getWidth();
        int ty = contentPanel.getHeight();   
        int cx = tx/2, cy = ty/2; // Coordenadas del centro
        if(cx> cy) cx=cy; else cy=cx;
        int rx = cx * PUNTO_FACTOR/100;
        int ry = cy * PUNTO_FACTOR/100;
        // Nodes are spaced evenly: with 4 points angulo is pi/2, and node 0 at -160 degrees lands
        // at (200 + 140*cos(-160°), 200 + 140*sin(-160°)), truncated to (68, 152).
        double angulo = 2 * Math.PI / puntos;
        double fase=Math.PI/180.0*DESFASE;  //Desfasado
        double fase2=Math.PI/180.0*ARCO_DESFASE; //Desfasado
        // fase2 is the angle by which arc endpoints are turned off the straight line between
        // nodes: 15, 10 or 5 degrees for up to 3, 5 or 7 points, and zero beyond.
        if(puntos<=3)       fase2=fase2*3; //Paras disminuir el desfasado cuando hay menos puntos
        else if(puntos<=5)  fase2=fase2*2;
        else if(puntos<=7)  fase2=fase2*1;
        else                fase2=0; //Si hay mas puntos no se necesita fase
            
        //Ubico los paneles y los iconos
        for(int p = 0; p < puntos ; p++) {
            int Ax = (int) (cx + rx * Math.cos(p * angulo -fase));
            int Ay = (int) (cy + ry * Math.sin(p * angulo -fase));         
            JLabel icono;
            JPanel panelValores;
            // Indices 0 to 4 map to their own label and panel; every other index falls to the
            // sixth pair.
            switch(p) {
                case 0: icono = icon1; panelValores = panel1; break;
                case 1: icono = icon2; panelValores = panel2; break;
                case 2: icono = icon3; panelValores = panel3; break;
                case 3: icono = icon4; panelValores = panel4; break;
                case 4: icono = icon5; panelValores = panel5; break;
                default: icono = icon6; panelValores = panel6; break;
            }
            if(deInicio ) {
                    // Computed placement puts the label's top-left 7 px up and left of the node
                    // point, sized 35x35, with the panel starting 35 px below the label's top.
                    icono.setBounds(Ax - PUNTO_RADIO, Ay - PUNTO_RADIO, PUNTO_FACTOR / 2, PUNTO_FACTOR / 2); //el laber en el nodo
                    panelValores.setBounds(icono.getX(),icono.getY()+PUNTO_FACTOR/2,75, PUNTO_FACTOR+10); // el panel abajo del nodo
             } else {
                // Keeps the label's current location and only re-anchors its panel under it.
                icono.setBounds(icono.getX(),icono.getY(),PUNTO_FACTOR/2,PUNTO_FACTOR/2);
                panelValores.setBounds(icono.getX(),icono.getY()+PUNTO_FACTOR/2,75, PUNTO_FACTOR+10);
             }
        } //fin for all puntos
                                        
        // Shows labels and panels for nodes up to the point count and hides the rest before any
        // arc is drawn.
        dibujar_elementos(puntos);
                                
        //Segun los valores de la matriz se dibujan los arcos
        for(int s=0; s<puntos; s++)
                for(int t=0; t<puntos; t++) 
                    if(m.getR().getRelacion(s,t,m.nmax_puntos()))
                    if(deInicio) {
                        // Recomputes both node points with the same circle formula used for the
                        // labels.
                        int Ax = (int) (cx + rx * Math.cos(s * angulo -fase));
                        int Ay = (int) (cy + ry * Math.sin(s * angulo -fase));
                        int Bx = (int) (cx + rx * Math.cos(t * angulo -fase));
                        int By = (int) (cy + ry * Math.sin(t * angulo -fase));
                        if( s==t ) { // A--->A
                            // A self-relation is drawn as a loop turned by the node's own angle.
                            this.dibujarLazo(g,Ax,Ay,Bx,By, ARCO_PASOS, s * angulo -fase);
                        } else { // A-->B
                            //Ajusto las coordenadas para que la punta del la flecha quede un poco alejado del nodo
                            int fAx = Bx - Ax, fAy = By - Ay; 
                            // Start point: the A-to-B direction shortened to PUNTO_MARGEN = 12 px,
                            // turned by fase2 and added to A; for A = (0,0), B = (100,0) and fase2
                            // = 0 this gives (12,0).
                            double Tmp = Math.sqrt(fAx * fAx + fAy * fAy);
                            fAx = (int) (PUNTO_MARGEN * fAx/Tmp); fAy = (int) (PUNTO_MARGEN * fAy/Tmp);
                            Tmp = fAx * Math.cos(fase2) - fAy * Math.sin(fase2);
                            fAy = (int) (fAy * Math.cos(fase2) + fAx * Math.sin(fase2)); fAx = (int) Tmp;
                            fAx+=Ax; fAy+=Ay;
                            //Ajusto las coordenadas para dar origen al arco más separado del nodo
                            int fBx = Ax - Bx, fBy = Ay - By; 
                            // End point: the same from B toward A but turned by -fase2, so the
                            // example ends at (88,0); with fase2 nonzero an A-to-B arc leaves A at
                            // the mirror image of where a B-to-A arc arrives, keeping a reverse
                            // pair apart.
                            Tmp = Math.sqrt(fBx * fBx + fBy * fBy);
                            fBx = (int) (PUNTO_MARGEN * fBx/Tmp); fBy = (int) (PUNTO_MARGEN * fBy/Tmp);
                            Tmp = fBx * Math.cos(-fase2) - fBy * Math.sin(-fase2);
                            fBy = (int) (fBy * Math.cos(-fase2) + fBx * Math.sin(-fase2)); fBx = (int) Tmp;
                            fBx+=Bx; fBy+=By;
                            //Genero el dibujo
                            this.dibujarFlecha(g, fAx,fAy,fBx,fBy, puntos);
                        }
                    } else {
                        // Loop anchors come from label corners plus an offset that differs per
                        // node index, not from the circle.
                        if(s==t) {//A --> A 
                                int Bx, Ax, Ay, By;             
                            switch(s) {
                                case 0: Bx = Ax = icon1.getX(); By = Ay = icon1.getY(); break;
                                case 1: Bx = Ax = icon2.getX()+PUNTO_FACTOR/4; By = Ay = icon2.getY()+PUNTO_FACTOR/4; break;
                                case 2: Bx = Ax = icon3.getX()+PUNTO_FACTOR/4; By = Ay = icon3.getY()+PUNTO_FACTOR/4; break;
                                case 3: Bx = Ax = icon4.getX()+PUNTO_FACTOR/2; By = Ay = icon4.getY()+PUNTO_FACTOR/4; break;
                                case 4: Bx = Ax = icon5.getX()+5; By = Ay = icon5.getY(); break;
                                default: Bx = Ax = icon6.getX(); By = Ay = icon6.getY()+PUNTO_FACTOR/4; break;
                            }
                            this.dibujarLazo(g,Ax,Ay,Bx,By, ARCO_PASOS, s * angulo -fase);
                        } else { // A --> B
                        JLabel iconIni, iconFin;
                        switch(s) {
                            case 0: iconIni = icon1; break; case 1: iconIni = icon2; break;
                            case 2: iconIni = icon3; break; case 3: iconIni = icon4; break;
                            case 4: iconIni = icon5; break; default: iconIni = icon6; break;
                        }
                        switch(t) {
                            case 0: iconFin = icon1; break; case 1: iconFin = icon2; break;
                            case 2: iconFin = icon3; break; case 3: iconFin = icon4; break;
                            case 4: iconFin = icon5; break; default: iconFin = icon6; break;
                        }
                        int Ax,Ay,Bx,By;
                        // Arc ends start at the labels' top-left corners; the tests below move
                        // each end to the side facing the other label.
                        Ax=iconIni.getX(); Ay=iconIni.getY(); Bx=iconFin.getX(); By=iconFin.getY();
                        // Horizontally, the end on the right-hand label moves 35 px so the arc
                        // meets its right edge, and on a tie both move 17 px to the middle; start
                        // (100,50) and end (40,200) give Bx = 75.
                        if (Bx < Ax) Bx += PUNTO_FACTOR / 2;
                    else
                        if (Bx > Ax) Ax += PUNTO_FACTOR / 2;
                    else
                    {
                        Ax += PUNTO_FACTOR / 4;
                        Bx += PUNTO_FACTOR / 4;
                    }
                    // Same rule vertically: in the example By > Ay, so Ay becomes 85 and the arc
                    // runs from (100,85) to (75,200).
                    if (By < Ay) By += PUNTO_FACTOR / 2;
                else
                    if (By > Ay) Ay += PUNTO_FACTOR / 2;
                else
                {
                    Ay += PUNTO_FACTOR / 4;
                    By += PUNTO_FACTOR / 4;
                }
                dibujarFlecha(g, Ax,Ay,Bx,By, puntos);         
            }
    }
}

    /**
     * Draws a circular arc from about (X1,Y1) toward (X2,Y2) with a flat oval as its tip;
     * curvatura is the point count, and larger counts give a larger radius factor delta and a
     * shallower sweep beta.
     */
    public void dibujarFlecha(Graphics g, int X1, int Y1, int X2, int Y2, double curvatura) {
        double delta;
        //Calculo el angulo en que se arca una flecha segun la cantidad de puntos
        if (curvatura <= 2) {
            delta = 1.0;
        } else if (curvatura <= 4) {
            delta = 2;
        } else if (curvatura <= 6) {
            delta = 2.5;
        } else {
            delta = curvatura * 40.0 / 100.0;
        }
        
        // beta is the swept angle in degrees and alfa the base angle of the isosceles triangle
        // formed by the centre and the two ends: for delta = 2, beta = 30 and alfa = 75.
        double beta = 180/(3 * delta);
        double alfa=(180-beta)/2;
        
        double Tx, Ty;
        double Tmp;
        double Ox,Oy;
        double OmegaDh = (beta/ARCO_PASOS)*Math.PI/180;
        Tx = (X2 - X1); Ty = (Y2 - Y1);
        Tx *= delta; Ty *= delta;
        double radialpha = -alfa * Math.PI/180;
        // The centre O is the chord scaled by delta, which makes the radius, then rotated by -alfa
        // about (X1,Y1).
        Ox = Tx * Math.cos(radialpha) - Ty * Math.sin(radialpha) + X1;
        Oy = Ty * Math.cos(radialpha) + Tx * Math.sin(radialpha) + Y1;
        // T now points from O to the start; each pass below rotates it by -beta/ARCO_PASOS, which
        // is 3 degrees when beta = 30.
        Tx = X1 - Ox; Ty = Y1 - Oy;
        radialpha = -OmegaDh;
        int[] xLinea=new int[ARCO_PASOS], yLinea=new int[ARCO_PASOS];
        // The loop runs 9 times, so the stored points begin one step past the start and cover 9/10
        // of beta; the last array slot stays zero and is excluded by the count passed to
        // drawPolyline.
        for (int i = 1; i < ARCO_PASOS; i++)
        {
            Tmp = Tx * Math.cos(radialpha) - Ty * Math.sin(radialpha);
            Ty = Ty * Math.cos(radialpha) + Tx * Math.sin(radialpha);
            Tx = Tmp;
            xLinea[i-1]=(int) (Ox + Tx);
            yLinea[i-1]=(int) (Oy + Ty);
        }
        // The tip is the last stored point, and the 12x4 oval drawn below is centred on it.
        int puntaX=xLinea[ARCO_PASOS-2], puntaY=yLinea[ARCO_PASOS-2]; //servirá para centrar la punta de la flecha
        //Ahora dibujo el arco
        g.drawPolyline(xLinea,yLinea,ARCO_PASOS-1);
        //Y ahora dibujo la flecha
        g.fillOval(puntaX - 6, puntaY - 2, 12, 4);
    }
    
    //El dibujo del lazo de un nodo a si mismo
    void dibujarLazo(Graphics g, int X1, int Y1, int X2, int Y2, int F, double Angulo)
    {
        // Cx and Cy scale the loop's width and height; alfa = pi/20 is the parameter step, so
        // ARCO_PASOS steps reach 9pi/20.
        double Cx = 1.75, Cy = 3.75;
        double alfa = Math.PI / 20;
        // Turning by Angulo + pi/2 makes the loop's far end point along Angulo: the unrotated far
        // point (0, -F*Cy) maps to F*Cy*(cos Angulo, sin Angulo) from (X1,Y1), which is outward
        // from the ring centre when Angulo is the node's angle.
        double delta = Angulo + Math.PI/2;
        
        double Tx,Ty,Tmp;
        int[] xPuntos=new int[20], yPuntos=new int[20];  //Puntos que unen las rectas
        double Ox = 0, Oy = 0;
        // First half, slots 0 to 9: the parameter falls from 9pi/20 to 0, running from near the
        // node to the far end; with F = 10 the first point is about (3.9, -5.9) before rotation
        // and the last is (0, -37.5).
        for (int i = 1, j=0; i <= ARCO_PASOS; i++, j++) 
        {
            double no = alfa * (ARCO_PASOS-i);
            Tx = F * Cx * Math.cos(no) * no;
            Ty = F * Cy * ( -Math.sin(Math.PI/2  - no) ) ;
            Tmp = Tx * Math.cos(delta) - Ty * Math.sin(delta) + X1;
            Ty = Ty * Math.cos(delta) + Tx * Math.sin(delta) + Y1;
            Tx = Tmp;
            xPuntos[j]=(int)Tx; yPuntos[j]=(int)Ty;
        }
        // Second half, slots 10 to 18: the parameter rises again with x negated, bringing the
        // curve back to the node on the other side.
        for (int i = 1, j=ARCO_PASOS; i <= ARCO_PASOS-1; i++, j++) 
        {
            double no = alfa * i;
            Tx = F * Cx * -Math.cos(no) * no;
            Ty = F * Cy * ( -Math.sin(Math.PI/2  - no) ) ;
            Tmp = Tx * Math.cos(delta) - Ty * Math.sin(delta) + X1;
            Ty = Ty * Math.cos(delta) + Tx * Math.sin(delta) + Y1;
            Tx = Tmp;
            xPuntos[j]=(int)Tx; yPuntos[j]=(int)Ty;
            // The tip is taken at i = 8, slot 17, which is the last point included in the drawn
            // polyline of 18 points.
            if(i==ARCO_PASOS-2) {
                //Esos son los puntos necesarios para dibujar la punta de la flecha
                Ox = Tx; Oy = Ty;
            }
        }
        //El lazo se dibuja con rectas que unen los primeros 18 puntos
        g.drawPolyline(xPuntos,yPuntos,(ARCO_PASOS-1)*2);               
        g.fillOval((int)Ox - 6, (int)Oy - 2, 12, 4);
    }
    
    /**
     * Each label gets its text, the shared image and two separate MyListener instances, one for
     * mouse events and one for motion, then joins contentPanel.
     */
    void iniciaIcono(JLabel icon, String etiqueta) {
        //Label para dibujar los nodos
        icon.setText(etiqueta);
        icon.setIcon(this.elemento);
        icon.addMouseListener(new MyListener(this));
        icon.addMouseMotionListener(new MyListener(this));
        contentPanel.add(icon);
    }
    
    void actualizarPanel(Modelo m){
        // Refreshes the rows of every node the model has; indices beyond 5 match no case and are
        // skipped.
        for(int i=0; i<m.getNumPtos();i++){
            switch(i) {
                case 0: actualizarFormulas(0,pto1p,pto1rp,pto1cp,pto1crp,pto1ccp,m);break;
                case 1: actualizarFormulas(1,pto2p,pto2rp,pto2cp,pto2crp,pto2ccp,m);break;
                case 2: actualizarFormulas(2,pto3p,pto3rp,pto3cp,pto3crp,pto3ccp,m);break;
                case 3: actualizarFormulas(3,pto4p,pto4rp,pto4cp,pto4crp,pto4ccp,m);break;
                case 4: actualizarFormulas(4,pto5p,pto5rp,pto5cp,pto5crp,pto5ccp,m);break;
                case 5: actualizarFormulas(5,pto6p,pto6rp,pto6cp,pto6crp,pto6ccp,m);break;
            }
        }
        
    }
    
    /**
     * Writes the five rows for node P from the model: each formula appears plain when it holds at
     * P and with a leading not sign otherwise; with one letter only p is shown, otherwise p and q
     * side by side.
     */
    void actualizarFormulas(int P, JTextArea L,JTextArea R, JTextArea C, JTextArea CR, JTextArea CC, Modelo mod){
        int letras = mod.getNumLetras();
        if(letras==1) {
            if(mod.getValores().getLetra(P,0,2)) L.setText("p"); else L.setText(No +"p");
            if(mod.cumple_fRL(P,0)) R.setText(Rombo +"p");  else R.setText(No + Rombo +"p");
            if(mod.cumple_fCL(P,0)) C.setText(Cuadrado +"p"); else C.setText(No + Cuadrado +"p");
            if(mod.cumple_fCRL(P,0)) CR.setText(Cuadrado + Rombo +"p"); else CR.setText(No +Cuadrado + Rombo +"p");
            if(mod.cumple_fCCL(P,0)) CC.setText(Cuadrado +Cuadrado +"p");
            else CC.setText(No +Cuadrado +Cuadrado +"p");
        } else {
            // Nested if/else without braces: each first else belongs to the inner test and the
            // second to the outer one, giving four cases; for example p true and q false gives p
            // followed by a not sign before q.
            if(mod.getValores().getLetra(P,0,2)) if(mod.getValores().getLetra(P,1,2)) L.setText("p      q");           
            else L.setText("p    "+No+"q"); else if(mod.getValores().getLetra(P,1,2)) L.setText(No + "p      q");          
                else L.setText(No+"p    "+No+"q");
        
        // Same four-way pattern for the diamond row, testing letters 0 and 1 with cumple_fRL; the
        // box, box-diamond and box-box rows below repeat it.
        if(mod.cumple_fRL(P,0)) if(mod.cumple_fRL(P,1)) R.setText(Rombo +"p    "+Rombo+"q");
            else R.setText(Rombo +"p   "+No+ Rombo +"q");
        else if(mod.cumple_fRL(P,1)) R.setText(No+Rombo+"p    "+Rombo+"q");  
            else R.setText(No+ Rombo +"p   "+No+Rombo +"q");

        if(mod.cumple_fCL(P,0)) if(mod.cumple_fCL(P,1)) C.setText(Cuadrado +"p     "+Cuadrado+"q");
        else C.setText(Cuadrado +"p   "+No+Cuadrado+"q");
        else if (mod.cumple_fCL(P,1)) C.setText(No+Cuadrado+"p    "+Cuadrado+"q");
            else C.setText(No+Cuadrado +"p   "+No+Cuadrado+"q");
        
        if(mod.cumple_fCRL(P,0)) if(mod.cumple_fCRL(P,1)) CR.setText(Cuadrado+ Rombo +"p  "+Cuadrado + Rombo +"q");
            else CR.setText(Cuadrado + Rombo +"p  "+No+Cuadrado + Rombo +"q");
        else if(mod.cumple_fCRL(P,1)) CR.setText(No+Cuadrado + Rombo +"p  "+Cuadrado + Rombo +"q");
            else CR.setText(No+Cuadrado + Rombo +"p  "+No+Cuadrado + Rombo +"q");
        
        if(mod.cumple_fCCL(P,0)) if(mod.cumple_fCCL(P,1)) CC.setText(Cuadrado +Cuadrado +"p  "+Cuadrado +Cuadrado +"q");
        else CC.setText(Cuadrado +Cuadrado +"p  "+No+Cuadrado +Cuadrado +"q");
        else if(mod.cumple_fCCL(P,1)) CC.setText(No+Cuadrado +Cuadrado +"p  "+Cuadrado +Cuadrado +"q");
            else CC.setText(No+Cuadrado +Cuadrado +"p  "+No+Cuadrado +Cuadrado +"q");

            // In the two-letter branch the node's panel is also re-anchored 35 px below its
            // label's top.
            switch(P) {
                case 0: panel1.setBounds(icon1.getX(),icon1.getY()+PUNTO_FACTOR/2,75, PUNTO_FACTOR+10); break;
                case 1: panel2.setBounds(icon2.getX(),icon2.getY()+PUNTO_FACTOR/2,75, PUNTO_FACTOR+10); break;
                case 2: panel3.setBounds(icon3.getX(),icon3.getY()+PUNTO_FACTOR/2,75, PUNTO_FACTOR+10); break;
                case 3: panel4.setBounds(icon4.getX(),icon4.getY()+PUNTO_FACTOR/2,75, PUNTO_FACTOR+10); break;
                case 4: panel5.setBounds(icon5.getX(),icon5.getY()+PUNTO_FACTOR/2,75, PUNTO_FACTOR+10); break;
                case 5: panel6.setBounds(icon6.getX(),icon6.getY()+PUNTO_FACTOR/2,75, PUNTO_FACTOR+10); break;
            }
        }       
    }
    
    /**
     * Nodes 1 and 2 are never touched here; counts 2 to 6 show items up to num and hide the rest,
     * while any other count leaves visibility as it was.
     */
    void dibujar_elementos(int num) {
        switch(num) {
            case 2:icon3.setVisible(false); panel3.setVisible(false); icon4.setVisible(false);
                   panel4.setVisible(false); icon5.setVisible(false); panel5.setVisible(false);
                   icon6.setVisible(false); panel6.setVisible(false);
                   break;
            case 3:icon3.setVisible(true); panel3.setVisible(true); icon4.setVisible(false);
                   panel4.setVisible(false); icon5.setVisible(false); panel5.setVisible(false);
                   icon6.setVisible(false); panel6.setVisible(false);
                   break;
            case 4:icon3.setVisible(true); panel3.setVisible(true); icon4.setVisible(true);
                   panel4.setVisible(true); icon5.setVisible(false); panel5.setVisible(false);
                   icon6.setVisible(false); panel6.setVisible(false);
                   break;
            case 5:icon3.setVisible(true); panel3.setVisible(true); icon4.setVisible(true);
                   panel4.setVisible(true); icon5.setVisible(true); panel5.setVisible(true);
                   icon6.setVisible(false); panel6.setVisible(false);
                   break;
            case 6:icon3.setVisible(true); panel3.setVisible(true); icon4.setVisible(true);
                   panel4.setVisible(true); icon5.setVisible(true); panel5.setVisible(true);
                   icon6.setVisible(true); panel6.setVisible(true);
                   break;
        }
    }
    
/*** Inicializa los textos de las formulas segun la cantidad de letras del modelo **/
public void iniciarTextAreas(Modelo m){
    // Sets placeholder rows before real values arrive: fewer letters than the model maximum gives
    // single-letter texts, exactly the maximum gives p and q texts, and a larger count changes
    // nothing.
    int letras = m.getNumLetras();
    if(letras<m.nmax_letras()) {
        pto1p.setText(No +"p"); pto1rp.setText(No+ Rombo +"p"); pto1cp.setText(Cuadrado +"p"); pto1crp.setText(Cuadrado + Rombo +"p"); pto1ccp.setText(Cuadrado +Cuadrado +"p");
        pto2p.setText(No +"p"); pto2rp.setText(No+ Rombo +"p"); pto2cp.setText(Cuadrado +"p"); pto2crp.setText(Cuadrado + Rombo +"p"); pto2ccp.setText(Cuadrado +Cuadrado +"p");
        pto3p.setText(No +"p"); pto3rp.setText(No+ Rombo +"p"); pto3cp.setText(Cuadrado +"p"); pto3crp.setText(Cuadrado + Rombo +"p"); pto3ccp.setText(Cuadrado +Cuadrado +"p");
        pto4p.setText(No +"p"); pto4rp.setText(No+ Rombo +"p"); pto4cp.setText(Cuadrado +"p"); pto4crp.setText(Cuadrado + Rombo +"p"); pto4ccp.setText(Cuadrado +Cuadrado +"p");
        pto5p.setText(No +"p"); pto5rp.setText(No+ Rombo +"p"); pto5cp.setText(Cuadrado +"p"); pto5crp.setText(Cuadrado + Rombo +"p"); pto5ccp.setText(Cuadrado +Cuadrado +"p");
        pto6p.setText(No +"p"); pto6rp.setText(No+ Rombo +"p"); pto6cp.setText(Cuadrado +"p"); pto6crp.setText(Cuadrado + Rombo +"p"); pto6ccp.setText(Cuadrado +Cuadrado +"p");
    }
    if(letras==m.nmax_letras()) {
        pto1p.setText(No +"p   "+No+"q"); pto1rp.setText(No+ Rombo +"p "+No+ Rombo +"q"); pto1cp.setText(Cuadrado +"p "+Cuadrado +"q"); pto1crp.setText(Cuadrado + Rombo +"p "+Cuadrado + Rombo +"q"); pto1ccp.setText(Cuadrado +Cuadrado +"p "+Cuadrado +Cuadrado +"q");
        pto2p.setText(No +"p   "+No+"q"); pto2rp.setText(No+ Rombo +"p "+No+ Rombo +"q"); pto2cp.setText(Cuadrado +"p "+Cuadrado +"q"); pto2crp.setText(Cuadrado + Rombo +"p "+Cuadrado + Rombo +"q"); pto2ccp.setText(Cuadrado +Cuadrado +"p "+Cuadrado +Cuadrado +"q");
        pto3p.setText(No +"p "+No+"q"); pto3rp.setText(No+ Rombo +"p "+No+ Rombo +"q"); pto3cp.setText(Cuadrado +"p "+Cuadrado +"q"); pto3crp.setText(Cuadrado + Rombo +"p "+Cuadrado + Rombo +"q"); pto3ccp.setText(Cuadrado +Cuadrado +"p "+Cuadrado +Cuadrado +"q");
        pto4p.setText(No +"p "+No+"q"); pto4rp.setText(No+ Rombo +"p "+No+ Rombo +"q"); pto4cp.setText(Cuadrado +"p "+Cuadrado +"q"); pto4crp.setText(Cuadrado + Rombo +"p "+Cuadrado + Rombo +"q"); pto4ccp.setText(Cuadrado +Cuadrado +"p "+Cuadrado +Cuadrado +"q");
        pto5p.setText(No +"p "+No+"q"); pto5rp.setText(No+ Rombo +"p "+No+ Rombo +"q"); pto5cp.setText(Cuadrado +"p "+Cuadrado +"q"); pto5crp.setText(Cuadrado + Rombo +"p "+Cuadrado + Rombo +"q"); pto5ccp.setText(Cuadrado +Cuadrado +"p "+Cuadrado +Cuadrado +"q");
        pto6p.setText(No +"p "+No+"q"); pto6rp.setText(No+ Rombo +"p "+No+ Rombo +"q"); pto6cp.setText(Cuadrado +"p "+Cuadrado +"q"); pto6crp.setText(Cuadrado + Rombo +"p "+Cuadrado + Rombo +"q"); pto6ccp.setText(Cuadrado +Cuadrado +"p "+Cuadrado +Cuadrado +"q");
    }
    
}

 // Manejo de arhivo .jpg
   public void exportarImagen()
    {        
       // The chooser is built once and reused, so later exports keep its filter, titles and last
       // folder.
       if (archivoImagen == null) {
               archivoImagen = new JFileChooser();
               archivoImagen.setFileFilter(new FiltroImagen());
               archivoImagen.setAcceptAllFileFilterUsed(false);
               archivoImagen.setDialogTitle("Exportar imagen como .jpg");
               archivoImagen.setApproveButtonToolTipText("Exportar la imagen");
               archivoImagen.setApproveButtonText("Aceptar");
       }
       // Only the approve button leads to export; cancelling or closing the dialog does nothing.
       int retVal = archivoImagen.showOpenDialog(this);
		if (retVal == JFileChooser.APPROVE_OPTION) {
                    //Si se da click en el boton Aceptar, llamo al método exportar:
			String nombre = archivoImagen.getSelectedFile().getAbsolutePath();                     
			exportar(nombre);
		}        
    }
   
/**
 * Exports without asking: an existing file at the path is overwritten.
 */
public void exportarImgParaInforme(String ruta) 
    {        
        // Any exception ends the export with a message to the user.
        try {
          // Captures the whole internal frame at its current size, not only the drawing panel, as
          // RGB; a zero width or height makes the BufferedImage constructor throw, which the catch
          // reports.
          BufferedImage buffer = new BufferedImage( getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB  );
          Graphics2D g2 = (Graphics2D) buffer.getGraphics(); 
          this.paint(g2);         
          // The suffix check is case-sensitive, so plot.JPG becomes plot.JPG.jpg.
          if (!ruta.endsWith(".jpg")) ruta = ruta + ".jpg";
          File f = new File(ruta);            
          ImageIO.write(buffer,"JPEG", f);      
        }
        catch (Exception ex) {
          JOptionPane.showMessageDialog(this, "No se pudo exportar la imagen: " + ex.getMessage(), "Exportar imagen", JOptionPane.ERROR_MESSAGE);
        } 
    }     

/**
 * Same capture as exportarImgParaInforme, but asks before replacing an existing file.
 */
public void exportar(String path)
    {
       try {
          BufferedImage buffer = new BufferedImage( getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB  );
          Graphics2D g2 = (Graphics2D) buffer.getGraphics(); 
          // The image is painted before the overwrite question, so it reflects the frame as it was
          // when the export started.
          this.paint(g2);         
          if (!path.endsWith(".jpg")) path = path + ".jpg";
          File f = new File(path);
          if (f.exists()) {
                   int resp = JOptionPane.showConfirmDialog(null, "Ya existe un archivo con ese nombre \u00bfdesea reemplazarlo?",
                                                  "Aviso", JOptionPane.YES_NO_OPTION);           
                     // Answering No or closing the dialog leaves the existing file untouched.
                     if (resp != JOptionPane.YES_OPTION) return;
          }
          ImageIO.write(buffer,"JPEG", f);      
        }
        catch (Exception ex) {
          JOptionPane.showMessageDialog(this, "No se pudo exportar la imagen: " + ex.getMessage(), "Exportar imagen", JOptionPane.ERROR_MESSAGE);
        } 
       
    }
}

/*
 * Builds the Swing panel where the user sets the conditions that generated modal-logic models must
 * meet, and runs the generation in batches. Five check boxes each cycle a frame property through
 * Sí, No and Da Igual, which is echoed in a styled read-only text pane, and the operator buttons
 * insert logic symbols into the formula field at the caret. The Generar button checks the formula
 * on mouse press and calls generarMundos on release; that method pushes the chosen modes and
 * priority into abuelo.modeloGenerar, starts or continues the run and fills the model list. State
 * is shared through abuelo: modeloGenerar.indicador at 0 means the next run starts fresh, and any
 * change to a condition calls habilitarGenerar, which resets the list and forces a fresh start.
 * Selecting a list row past the three header rows loads that model into the drawing window.
 */
package interfaz;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import Modelos.FormulaValida;

public class PanelGenerar extends JPanel{
  /**
   * Modes passed to setCumplir; they fill modoCheck and are the values getCumplir is compared
   * against.
   */
  static final int NO=0;
  static final int SI=1;
  static final int DAIGUAL=2;
  /**
   * Slot indexes for setCumplir, getCumplir and modoCheck: 0 to 4 follow ch_rel1 to ch_rel5 in
   * order, and f is the slot for the formula.
   */
  static final int rD=0;
  static final int rT=1;
  static final int rB=2;
  static final int r4=3;
  static final int r5=4;
  static final int f=5;
  private VentanaGenerador padre;
  Vent_P abuelo;
  private Box      	box1 = Box.createHorizontalBox();
  private Box       box2 = Box.createVerticalBox();
  private JCheckBox ch_rel1 = new JCheckBox();
  private JCheckBox ch_rel2 = new JCheckBox();
  private JCheckBox ch_rel3 = new JCheckBox();
  private JCheckBox ch_rel4 = new JCheckBox();
  private JCheckBox ch_rel5 = new JCheckBox();
  /**
   * Click-cycle state for each property box, with the same index as modoCheck: 0 leads to Sí on
   * the next click, 1 to No, 2 to Da Igual, and then back to 0.
   */
  int control_check1[] = {0,0,0,0,0};
  private JPanel Relaciones = new JPanel();
  private JPanel Formulas = new JPanel();
  Border border15 = BorderFactory.createEtchedBorder(0,Color.white,new Color(165, 163, 151));
  Border border16 = new TitledBorder(border15," Fórmulas a cumplir:");
  Border border17 = BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151));
  private Border border18 = new TitledBorder(border17," Propiedades a cumplir:");
  private JTextPane cajaEdit1 = new JTextPane();
  /**
   * Document behind cajaEdit1; the property handlers clear the pane and rebuild this document one
   * line per property.
   */
  private Document doc1 = cajaEdit1.getDocument();
  private JList listaModelos=new JList();
  private String Modelos[] = new String[5000];
  /**
   * Backing data for listaModelos; once a run has begun, rows 0 to 2 hold header strings and the
   * models start at row 3.
   */
  private Vector mList=new Vector();
  private JLabel etiqueta = new JLabel("Modelos que cumplen las condiciones marcadas");
  private JCheckBox prioridad = new JCheckBox();
  JTextArea info=new JTextArea();
  JButton botonGenerar=new JButton();
  JTextArea comprobacion= new JTextArea();
  private String formula = "";
  private JButton parentesisAbierto = new JButton(new ImageIcon("./imagenes/parentesisAbierto.gif"));
  private JButton parentesisCerrado = new JButton(new ImageIcon("./imagenes/parentesisCerrado.gif"));
  private JButton negacion = new JButton(new ImageIcon("./imagenes/negacion.gif"));
  private JButton conjuncion = new JButton(new ImageIcon("./imagenes/conjuncion.gif"));
  private JButton disyuncion = new JButton(new ImageIcon("./imagenes/disyuncion.gif"));
  private JButton condicional = new JButton(new ImageIcon("./imagenes/condicional.gif"));
  private JButton bicondicional = new JButton(new ImageIcon("./imagenes/bicondicional.gif"));
  private JButton posible = new JButton(new ImageIcon("./imagenes/posiblemente.gif"));
  private JButton necesario = new JButton(new ImageIcon("./imagenes/necesariamente.gif"));
  JPanel contenedor=new JPanel();
  /**
   * Panel-level flag read through getGenerado and set through cambiarGenerado; it is separate from
   * abuelo.modeloGenerar.generado, which is the flag the handlers check.
   */
  boolean generado;
  boolean estaGenerando=false;
  private JLabel inicio = new JLabel("Falta Generar Modelos");
  private JScrollPane scrollLista;
  JLabel[] label=new JLabel[1];
  /**
   * Mode sent to setCumplir for each property: SI for "Sí", NO for "No", DAIGUAL for "Da Igual".
   * Every mode starts at DAIGUAL.
   */
  int[] modoCheck=new int[5];
  JLabel vacia= new JLabel("Lista vacía de Modelos");
  JLabel finGenerados=new JLabel("Fin de la Generación. Modelos Generados: ");
  JLabel masModelos= new JLabel("");
  /**
   * Iterations per round, used to compute vueltas in generarMundos.
   */
  private final int FACTOR_1=35000;
  /**
   * Maximum number of models added to the list per call to generarMundos.
   */
  private final int FACTOR_2=2000;
  private int vueltas=0;
  /**
   * Next list row for a model; it is kept between calls so that a continued run appends after the
   * rows already added.
   */
  private double index=0;

    /**
     * The layout is null, so jbInit gives every child explicit bounds; padre and abuelo must be
     * assigned before jbInit because it reads their size and fields. An exception from jbInit is
     * only printed, which leaves the panel partly built.
     */
    public PanelGenerar(VentanaGenerador vPadre, Vent_P vAbuelo){
        this.setLayout(null);
        this.setBorder(null);
        padre=vPadre;
        abuelo=vAbuelo;
        try {
            jbInit();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
	}
	
  private void jbInit() throws Exception {
  
	// Registers the named styles on cajaEdit1; it must run before the inserts below, which look
	// the styles up by the names in abuelo.RelStilo.
	abuelo.inicia_estilos(cajaEdit1);
  
  
     this.add(box1);
     box1.add(Relaciones);
     Relaciones.setLayout(null);
	 Relaciones.setToolTipText("Marcar las propiedades que debe cumplir el modelo");                                        
     Relaciones.setBorder(border18);
     Relaciones.add(box2);
     box2.add(ch_rel1);
     box2.add(ch_rel2);
     box2.add(ch_rel3);
     box2.add(ch_rel4);
     box2.add(ch_rel5);
     ch_rel1.setEnabled(true);
     ch_rel1.setBorder(BorderFactory.createLoweredBevelBorder());
     ch_rel1.setOpaque(false);
     ch_rel1.setSelected(true);
     ch_rel1.setText("R. Serial");
     ch_rel1.addActionListener(new ch_rel1_actionAdapter(this));
     ch_rel2.setEnabled(true);
     ch_rel2.setBorder(BorderFactory.createLoweredBevelBorder());
     ch_rel2.setSelected(true);
     ch_rel2.setText("R. Reflexiva");
     ch_rel2.addActionListener(new ch_rel2_actionAdapter(this));
     ch_rel3.setEnabled(true);
     ch_rel3.setBorder(BorderFactory.createLoweredBevelBorder());
     ch_rel3.setSelected(true);
     ch_rel3.setText("R. Simétrica");
     ch_rel3.addActionListener(new ch_rel3_actionAdapter(this));
     ch_rel3.setVisible(true);
     ch_rel4.setEnabled(true);
     ch_rel4.setBorder(BorderFactory.createLoweredBevelBorder());
     ch_rel4.setSelected(true);
     ch_rel4.setText("R. Transitiva");
     ch_rel4.addActionListener(new ch_rel4_actionAdapter(this));
     ch_rel5.setEnabled(true);
     ch_rel5.setBorder(BorderFactory.createLoweredBevelBorder());
     ch_rel5.setSelected(true);
     ch_rel5.setText("R. Euclídea");
     ch_rel5.addActionListener(new ch_rel5_actionAdapter(this));

     // Matches control_check1, which starts all at 0, so the first click on any property box moves
     // it to SI.
     for(int i=0;i<5;i++) modoCheck[i]=DAIGUAL;




     Relaciones.add(cajaEdit1);
     if (abuelo.caso==2) cajaEdit1.setFont(new Font("Comic Sans MS", Font.PLAIN,13));
     else cajaEdit1.setFont(new Font("Comic Sans MS", Font.PLAIN,12));
     cajaEdit1.setForeground(new Color(111, 173, 255));
     cajaEdit1.setBorder(BorderFactory.createLoweredBevelBorder());
     cajaEdit1.setEditable(false);
	 try {
		// Writes one line per property, with the text from abuelo.GRel and the style from
		// abuelo.RelStilo at the same index, keeping the caret at the end of the document.
		for (int i=0;i<5;i++) {
    		cajaEdit1.setCaretPosition(doc1.getLength());
    		doc1.insertString(doc1.getLength(),abuelo.GRel[i], cajaEdit1.getStyle(abuelo.RelStilo[i]));
		}
	 }  catch (BadLocationException ble) {
				  System.err.println("Couldn't insert initial text.");
	 }

	// Layout mode 2 uses fixed pixel bounds; any other mode sizes the boxes from the parent
	// window.
	if (abuelo.caso==2){
		box1.setBounds(new Rectangle(0, 22, 376, 135));
		box2.setBounds(new Rectangle(13,21,109,107));
		cajaEdit1.setBounds(new Rectangle(122,20,56,97));
	}else{
		// With a 600 by 450 parent, box1 is 600 by 150 at y 22, box2 is 190 wide and 140 high, and
		// cajaEdit1 sits at x 195 with width 100 and height 122, just left of the middle.
		int ancho=padre.getWidth();
		int alto=padre.getHeight();
		box1.setBounds(new Rectangle(0, 22, ancho, alto/3));
		int ancho2=box1.getWidth();
		box2.setBounds(new Rectangle(5,21,(2*(ancho2/2))/3 -10,alto/3 - 10));
		cajaEdit1.setBounds(new Rectangle(ancho2/2-(ancho2/2)/3-5,20,(ancho2/2)/3,alto/3-28));
	}

     box1.add(Formulas);
     Formulas.setLayout(null);
     Formulas.setBorder(border16);
     Formulas.setToolTipText("Introducir la fórmula que debe cumplir el modelo");

     Formulas.add(comprobacion);
     // Focusing the formula field resets the list and indicador through habilitarGenerar, so
     // touching the formula after a run forces a fresh start.
     comprobacion.addFocusListener(new FocusAdapter(){
		public void focusGained(FocusEvent e){
			habilitarGenerar();
		}
     });


    Formulas.add(contenedor);
    contenedor.setLayout(null);
    contenedor.add(parentesisAbierto);
    contenedor.add(parentesisCerrado);
    contenedor.add(negacion);
    contenedor.add(conjuncion);
    contenedor.add(disyuncion);
    contenedor.add(condicional);
    contenedor.add(bicondicional);
    contenedor.add(posible);
    contenedor.add(necesario);


	if (abuelo.caso==2){
		comprobacion.setBounds(8,30,170,18);
		contenedor.setBounds(20,55,150,60);
		parentesisAbierto.setBounds(0,0,30,30);
		parentesisCerrado.setBounds(30,0,30,30);
		negacion.setBounds(60,0,30,30);
		conjuncion.setBounds(90,0,30,30);
		disyuncion.setBounds(120,0,30,30);
		condicional.setBounds(15,1*30,30,30);
		bicondicional.setBounds(45,1*30,30,30);
		posible.setBounds(75,1*30,30,30);
		necesario.setBounds(105,1*30,30,30);
	}else{
		int ancho2=box1.getWidth();

		comprobacion.setBounds(8,30,ancho2/2 - 10,18);

		int x=7;
		int y=55;
		// The button side is a sixth of half the width; with ancho2 at 600 it is 50, which gives a
		// 300 by 100 grid whose second row is shifted half a button, at x 25, 75, 125 and 175.
		int lado=(ancho2/2)/6;
		contenedor.setBounds(x,y,6*lado,2*lado);
		parentesisAbierto.setBounds(0,0,lado,lado);
		parentesisCerrado.setBounds(1*lado,0,lado,lado);
		negacion.setBounds(2*lado,0,lado,lado);
		conjuncion.setBounds(3*lado,0,lado,lado);
		disyuncion.setBounds(4*lado,0,lado,lado);
		condicional.setBounds(lado/2,1*lado,lado,lado);
		bicondicional.setBounds((((3*lado)/2)),1*lado,lado,lado);
		posible.setBounds((5*lado)/2,1*lado,lado,lado);
		necesario.setBounds((7*lado)/2,1*lado,lado,lado);
	}

	parentesisAbierto.addActionListener(new parentesisAbiertoG_actionAdapter(this));
	parentesisCerrado.addActionListener(new parentesisCerradoG_actionAdapter(this));
	negacion.addActionListener(new negacionG_actionAdapter(this));
	conjuncion.addActionListener(new conjuncionG_actionAdapter(this));
	disyuncion.addActionListener(new disyuncionG_actionAdapter(this));
	condicional.addActionListener(new condicionalG_actionAdapter(this));
	bicondicional.addActionListener(new bicondicionalG_actionAdapter(this));
	posible.addActionListener(new posibleG_actionAdapter(this));
	necesario.addActionListener(new necesarioG_actionAdapter(this));
	

   listaModelos.setFont(new Font("Century Gothic", Font.PLAIN, 11));
   listaModelos.setBorder(BorderFactory.createLoweredBevelBorder());
   listaModelos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
   listaModelos.addListSelectionListener(new PanelGenerar_listaModelos_listSelectionAdapter(this));
    // Placeholder rows shown before any run; listaModelos_valueChanged ignores indices up to 2, so
    // selecting these rows draws nothing.
    mList.add(0,"Logica Modal");
    mList.add(1, "Falta Generar Modelos");
    listaModelos.setListData(mList);
	listaModelos.setSelectedIndex(0);


   scrollLista = new JScrollPane(listaModelos);
   scrollLista.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
   scrollLista.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
   scrollLista.setPreferredSize(new Dimension(367,85));
   this.add(scrollLista);
   this.add(etiqueta);
   etiqueta.setFont(new Font("Dialog", 1, 11));
    
	
		this.add(prioridad);

	  prioridad.setToolTipText("Cambiar prioridad al generar los Modelos");
	  prioridad.setMnemonic('O');
	  prioridad.setText("Prioridad Relaciones");
	  prioridad.addActionListener(new prioridad_actionAdapter(this));
		
		 this.add(info);
		 info.setText("Generando Modelos ... ");
		 info.setForeground(new Color(100, 200, 200));
		 info.setBackground(Color.gray);
		 info.setVisible(false);
		 
		this.add(masModelos);
		this.add(finGenerados);
		this.add(botonGenerar);
		masModelos.setVisible(false);
		finGenerados.setVisible(false);
		 
     
		botonGenerar.setToolTipText("Generar modelos");
		botonGenerar.setMnemonic('N');
		botonGenerar.setText("Generar");
	
	if (abuelo.caso==2){
		scrollLista.setBounds(new Rectangle(2,231,367,85));
	    etiqueta.setBounds(new Rectangle(63, 210, 286, 17));
	    prioridad.setBounds(new Rectangle(39, 174, 145,25));
	    info.setBounds(new Rectangle(67, 326,200,22));
	    masModelos.setBounds(67,326,220,22);
	    finGenerados.setBounds(67,340,200,22);
	    botonGenerar.setBounds(new Rectangle(205, 164, 118, 29));
	}else{
		int ancho=padre.getWidth();
		scrollLista.setBounds(new Rectangle(2,211,ancho-20,80));
	    etiqueta.setBounds(new Rectangle(2, 190, ancho-5, 17));
	    prioridad.setBounds(new Rectangle(9, 159, 145,25));
	    info.setBounds(new Rectangle(10, 300,200,22));
    	masModelos.setBounds(10, 295,210,20);
    	finGenerados.setBounds(10,306,210,20);
    	botonGenerar.setBounds(new Rectangle(185, 154, 90, 29));
	}
 

	
     // Generation is split across press and release instead of an action listener: the press
     // checks the formula and sets the formula slot, and the release runs or stops the generation.
     botonGenerar.addMouseListener(
	 	new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				JButton fuente=(JButton)e.getComponent();
				Cursor cursor= new Cursor(Cursor.WAIT_CURSOR);
				abuelo.Desktop.setCursor(cursor);
				fuente.transferFocus();
				
				// Marks results as present before the formula is checked, so later edits to any
				// condition reset the list through habilitarGenerar.
				abuelo.modeloGenerar.generado=true;
				botonGenerar.transferFocus();
				botonGenerar.setEnabled(false);
				info.setVisible(true);
				
				masModelos.setVisible(false);
				finGenerados.setVisible(false);
    
				// An empty field skips the check; a non-empty one must pass FormulaValida for the
				// model's current letter count, or the press ends early with the button, info
				// label and cursor restored.
				String form = comprobacion.getText();
				fuente.setEnabled(false);
				if (!form.equals("")) {
					FormulaValida fVale = new FormulaValida(form,abuelo.modeloGenerar.getNumLetras());
					if (!fVale.esValida()) {
						JFrame frame=new JFrame();
						JOptionPane.showMessageDialog(frame,"La Fórmula introducida no es valida","Revisar formula",JOptionPane.ERROR_MESSAGE);
						frame.dispose();
						botonGenerar.setEnabled(true);
						info.setVisible(false);
						abuelo.Desktop.setCursor(Cursor.getDefaultCursor());
						return;
					}
					abuelo.modeloGenerar.setFormula(form);
					// Slot f records whether a formula must hold: SI when text was entered, NO
					// when the field is empty. It is only set when a fresh run is starting.
					if (abuelo.modeloGenerar.indicador==0) {
						abuelo.modeloGenerar.setCumplir(f,SI);
  				}
				}else{
					if (abuelo.modeloGenerar.indicador==0) {
						abuelo.modeloGenerar.setCumplir(f,NO);
					}
				}
				
			}
			public void mouseReleased(MouseEvent e){
				JButton fuente=(JButton)e.getComponent();
				Cursor cursor= new Cursor(Cursor.WAIT_CURSOR);
				abuelo.Desktop.setCursor(cursor);
				

				// estaGenerando is set by controlesGenerando; when it is true the model is told to
				// stop and valor is 0, otherwise a batch runs.
				int valor;
				if (estaGenerando==true) {
	  			abuelo.modeloGenerar.Terminar();
					valor=0;
				} else{
					valor=generarMundos();
					actualizarEstadoGen();
				}
				fuente.setEnabled(false);
				abuelo.Dibujo.contentPanel.setVisible(true);
				abuelo.Dibujo.deInicio=true;
				// A result of -1 from generarMundos means no model was found, so the drawing panel
				// is hidden and the empty-list label is shown in its place.
				if (valor==-1) {
					abuelo.Dibujo.contentPanel.setVisible(false);
					abuelo.Dibujo.getContentPane().add(vacia);
					vacia.setBounds(50,100,50,150);
				} else {
  				if (abuelo.modeloGenerar.indicador==0)
  					abuelo.Dibujo.contentPanel.repaint();
				}
  			info.setVisible(false);
    		botonGenerar.setEnabled(true);
    		masModelos.setVisible(true);
    		
  			// If indicador is 0 after the batch, the run has finished: the labels show the final
  			// count and the button text goes back to Generar. Otherwise the count is partial and
  			// the button offers Generar más to continue.
  			if (abuelo.modeloGenerar.indicador==0){
  				finGenerados.setText("Fin de la Generación");
  				finGenerados.setVisible(true);
  				masModelos.setText("Modelos Generados: "+(int)abuelo.modeloGenerar.getNumMundos());
  				botonGenerar.setText("Generar");
  			}else{
  				masModelos.setText("Generados hasta el momento: "+(int)abuelo.modeloGenerar.getNumMundos());
  				finGenerados.setVisible(true);
  				finGenerados.setText("(click en Generar para continuar)");
  				botonGenerar.setText("Generar más");
  			}
			abuelo.Desktop.setCursor(Cursor.getDefaultCursor());
  		}
		});
		

	cambiarGenerado(false);	
  }

  /**
   * Hides the drawing panel and puts a red notice near the centre of the drawing window; the 60 by
   * 40 label is offset by half its size, so a 400 by 300 window places it at 170, 130.
   */
  public void inicioPanelGenerar(){
    abuelo.Dibujo.contentPanel.setVisible(false);
    inicio.setFont(new Font("Dialog", 1, 15));
    inicio.setForeground(new Color(255,0,0));

    abuelo.Dibujo.getContentPane().add(inicio);
    inicio.setBounds(abuelo.Dibujo.getWidth()/2-30,abuelo.Dibujo.getHeight()/2-20,60,40);
  }

  /**
   * Called when a condition changes after a run. It restores the placeholder list, re-enables
   * Generar and shows the notice in the drawing window. It also sets generado to false and
   * indicador to 0, so the next click begins a new run instead of continuing the old one.
   */
  public void habilitarGenerar(){
     mList.clear();
     mList.add(0,"----Lógica Modal----");
     mList.add(1, "Falta Generar Modelos");
     listaModelos.setListData(mList);
	 	 botonGenerar.setEnabled(true);
	 	 botonGenerar.setText("Generar");
     inicioPanelGenerar();
     abuelo.modeloGenerar.generado=false;
     abuelo.modeloGenerar.indicador=0;
     
     masModelos.setVisible(false);
     finGenerados.setVisible(false);

    }


  public boolean getGenerado(){ return generado;}

  public void cambiarGenerado(boolean estado){generado=estado;}

  /**
   * Turns every input on this panel and the buttons of abuelo.General on or off together;
   * botonGenerar is not in this set, because the mouse handlers manage its state.
   */
  private void habilitarControles(boolean habilitar){
     	abuelo.General.habilitarBotones(habilitar);
      ch_rel1.setEnabled(habilitar);
      ch_rel2.setEnabled(habilitar);
      ch_rel3.setEnabled(habilitar);
      ch_rel4.setEnabled(habilitar);
      ch_rel5.setEnabled(habilitar);
      cajaEdit1.setEnabled(habilitar);
      prioridad.setEnabled(habilitar);
      comprobacion.setEnabled(habilitar);
      parentesisAbierto.setEnabled(habilitar);
      parentesisCerrado.setEnabled(habilitar);
      condicional.setEnabled(habilitar);
      bicondicional.setEnabled(habilitar);
	  negacion.setEnabled(habilitar);
      conjuncion.setEnabled(habilitar);
      disyuncion.setEnabled(habilitar);
      necesario.setEnabled(habilitar);
      posible.setEnabled(habilitar);
     }

  /**
   * Records for mouseReleased whether a run is in progress, and locks the inputs while it is.
   */
  public void controlesGenerando(boolean g){
    estaGenerando=g;
    if(estaGenerando==true) habilitarControles(false);
    else habilitarControles(true);

  }

  /**
   * Returns -1 when the model reports no models after the batch, and 0 otherwise. When indicador
   * is 0 it starts a new run; otherwise it continues the previous run, appending from row index.
   */
  int generarMundos(){
    int aux2=FACTOR_2;
  	 
    if (abuelo.modeloGenerar.indicador==0){
		
    	abuelo.modeloGenerar.generado=true;
    	// Models start at row 3, below the three header rows added further down.
    	index=3;
  		// The five property modes are pushed before Iniciar so that the run uses the current
  		// choices.
  		abuelo.modeloGenerar.setCumplir(rD,modoCheck[rD]);
  		abuelo.modeloGenerar.setCumplir(rT,modoCheck[rT]);
  		abuelo.modeloGenerar.setCumplir(rB,modoCheck[rB]);
  		abuelo.modeloGenerar.setCumplir(r4,modoCheck[r4]);
  		abuelo.modeloGenerar.setCumplir(r5,modoCheck[r5]);
  		botonGenerar.transferFocus();
  		abuelo.modeloGenerar.setPrioridad(prioridad.isSelected());
		
		abuelo.modeloGenerar.Iniciar();
		// vueltas is the maximum iteration count divided by FACTOR_1 and rounded up: 70000 gives 2
		// and 70001 gives 3.
		vueltas=(int)(abuelo.modeloGenerar.getMaxIteraciones()/FACTOR_1);
    int resto=(int)(abuelo.modeloGenerar.getMaxIteraciones()%FACTOR_1);
    if(resto!=0){
      vueltas++;
    }
		
		
		

  		
			mList.clear();
			mList.add(0, abuelo.modeloGenerar.getStrIniMundo(1));
  	    	mList.add(1, abuelo.modeloGenerar.getStrIniMundo(2));
  		  	mList.add(2, abuelo.modeloGenerar.getStrIniMundo(3));
    }
		
		
    // Inputs stay locked while the batch runs and are unlocked on both return paths.
    controlesGenerando(true);
		
	// Adds at most FACTOR_2 new models per call; generation resumes on the next click
	boolean fin_=false;
	// When Siguiente returns false nothing is added and the budget is not used up; only found
	// models count against aux2.
	while (!(fin_ = abuelo.modeloGenerar.Final())&&(aux2>0)){
  		if(abuelo.modeloGenerar.Siguiente()) {
  			mList.add((int)index, abuelo.modeloGenerar.getStrMundo());
			listaModelos.setListData(mList);
  			index++;
				aux2--;
  		}
	}

  if(aux2==0) aux2=FACTOR_2;

	// indicador is reset to 0 here only when the model reports the end; otherwise it keeps the
	// value the model gave it, and the next call continues the run.
	if (fin_) abuelo.modeloGenerar.indicador=0;
		padre.Propiedades.setSelectedComponent(this);
        // With no models, the header rows are replaced by a single message row and the controls
        // are unlocked before returning.
        if (abuelo.modeloGenerar.getNumMundos()<=0){
    	   mList.clear();
	        mList.add(0,"Lista Vacía de Modelos");
	        listaModelos.setListData(mList);
			controlesGenerando(false);
		   	   		return -1;
		  		}

	  		listaModelos.setListData(mList);
			// Row 3 is the first model; it is loaded into the model and selected so that the
			// drawing shows it.
			abuelo.modeloGenerar.setStrMundo((String)mList.get(3),"");
   	   		listaModelos.setSelectedIndex(3);

		controlesGenerando(false);
		return 0;

    }



	
  /**
   * Inserts an opening parenthesis at the caret, keeping the text before the caret, then the
   * symbol, then the rest, and places the caret after the symbol. For example, text p with the
   * caret at 0 becomes (p with the caret at 1. Any exception from the split is swallowed. If
   * results already exist, the list is reset because the formula changed.
   */
  public void parentesisAbiertoG_actionPerformed(ActionEvent e){
  	formula=comprobacion.getText();
	try{
  		int p=comprobacion.getCaretPosition();
  		String cadena =comprobacion.getText();
  		String aux1 = cadena.substring(0,p);
  		// getText with an offset and a length reads from the caret to the end of the text; its
  		// BadLocationException falls into the empty catch.
  		String aux2 = comprobacion.getText(p,(cadena.length()-aux1.length()));
  		cadena= aux1+"("+aux2;
	 	comprobacion.setText(cadena);
  		comprobacion.requestFocus();
  		comprobacion.setCaretPosition(p+1);

	}catch (Exception ex){}

	if (abuelo.modeloGenerar.generado) habilitarGenerar();
}

/**
 * Same insertion as parentesisAbiertoG_actionPerformed, with a closing parenthesis.
 */
public void parentesisCerradoG_actionPerformed(ActionEvent e){
  	formula=comprobacion.getText();
	try{
  		int p=comprobacion.getCaretPosition();
  		
  		String cadena =comprobacion.getText();
  		
  		String aux1 = cadena.substring(0,p);
  		String aux2 = comprobacion.getText(p,(cadena.length()-aux1.length()));
  		cadena= aux1+")"+aux2;
	 	comprobacion.setText(cadena);
  		comprobacion.requestFocus();
  		comprobacion.setCaretPosition(p+1);
	}catch (Exception ex){}

	if (abuelo.modeloGenerar.generado) habilitarGenerar();

}

/**
 * Same insertion at the caret, with the negation symbol.
 */
public void negacionG_actionPerformed(ActionEvent e){
  	formula=comprobacion.getText();
	try{
  		int p=comprobacion.getCaretPosition();
  		String cadena =comprobacion.getText();
  		String aux1 = cadena.substring(0,p);
  		String aux2 = comprobacion.getText(p,(cadena.length()-aux1.length()));
  		cadena= aux1+"¬"+aux2;
	 	comprobacion.setText(cadena);
  		comprobacion.requestFocus();
  		comprobacion.setCaretPosition(p+1);
	}catch (Exception ex){}

	if (abuelo.modeloGenerar.generado) habilitarGenerar();

}


/**
 * Same insertion at the caret, with the conjunction symbol.
 */
public void conjuncionG_actionPerformed(ActionEvent e){
  	formula=comprobacion.getText();
	try{
  		int p=comprobacion.getCaretPosition();
  		
  		String cadena =comprobacion.getText();
  		String aux1 = cadena.substring(0,p);
  		String aux2 = comprobacion.getText(p,(cadena.length()-aux1.length()));
  		cadena= aux1+"۸"+aux2;
	 	comprobacion.setText(cadena);
  		comprobacion.requestFocus();
  		comprobacion.setCaretPosition(p+1);
	}catch (Exception ex){}

	if (abuelo.modeloGenerar.generado) habilitarGenerar();

}

/**
 * Same insertion at the caret, with the disjunction symbol.
 */
public void disyuncionG_actionPerformed(ActionEvent e){
  	formula=comprobacion.getText();
	try{
  		int p=comprobacion.getCaretPosition();
  		
  		String cadena =comprobacion.getText();
  		String aux1 = cadena.substring(0,p);
  		String aux2 = comprobacion.getText(p,(cadena.length()-aux1.length()));
  		cadena= aux1+"۷"+aux2;
	 	comprobacion.setText(cadena);
  		comprobacion.requestFocus();
  		comprobacion.setCaretPosition(p+1);
	}catch (Exception ex){}

	if (abuelo.modeloGenerar.generado) habilitarGenerar();

}

/**
 * Same insertion at the caret, with the conditional arrow.
 */
public void condicionalG_actionPerformed(ActionEvent e){
  	formula=comprobacion.getText();
	try{
  		int p=comprobacion.getCaretPosition();
  		
  		String cadena =comprobacion.getText();
  		String aux1 = cadena.substring(0,p);
  		String aux2 = comprobacion.getText(p,(cadena.length()-aux1.length()));
  		cadena= aux1+"→"+aux2;
	 	comprobacion.setText(cadena);
  		comprobacion.requestFocus();
  		comprobacion.setCaretPosition(p+1);
	}catch (Exception ex){}

	if (abuelo.modeloGenerar.generado) habilitarGenerar();

}

/**
 * Same insertion at the caret, with the biconditional arrow.
 */
public void bicondicionalG_actionPerformed(ActionEvent e){
  	formula=comprobacion.getText();
	try{
  		
  		int p=comprobacion.getCaretPosition();
  		
  		String cadena =comprobacion.getText();
  		String aux1 = cadena.substring(0,p);
  		String aux2 = comprobacion.getText(p,(cadena.length()-aux1.length()));
  		cadena= aux1+"↔"+aux2;
	 	comprobacion.setText(cadena);
  		comprobacion.requestFocus();
  		comprobacion.setCaretPosition(p+1);
	}catch (Exception ex){}

	if (abuelo.modeloGenerar.generado) habilitarGenerar();

}

/**
 * Same insertion at the caret, with the box symbol.
 */
public void necesarioG_actionPerformed(ActionEvent e){
  	formula=comprobacion.getText();
	try{
  		
  		int p=comprobacion.getCaretPosition();
  		
  		String cadena =comprobacion.getText();
  		String aux1 = cadena.substring(0,p);
  		String aux2 = comprobacion.getText(p,(cadena.length()-aux1.length()));
  		cadena= aux1+"□"+aux2;
	 	comprobacion.setText(cadena);
  		comprobacion.requestFocus();
  		comprobacion.setCaretPosition(p+1);
	}catch (Exception ex){}
	
	if (abuelo.modeloGenerar.generado) habilitarGenerar();
	
}

/**
 * Same insertion at the caret, with the diamond symbol.
 */
public void posibleG_actionPerformed(ActionEvent e){
	formula=comprobacion.getText();
	try{
		int p=comprobacion.getCaretPosition();
  		
		String cadena =comprobacion.getText();
		String aux1 = cadena.substring(0,p);
		String aux2 = comprobacion.getText(p,(cadena.length()-aux1.length()));
		cadena= aux1+"◊"+aux2;
	  	comprobacion.setText(cadena);
		comprobacion.requestFocus();
		comprobacion.setCaretPosition(p+1);
	}catch (Exception ex){}
	
	if (abuelo.modeloGenerar.generado) habilitarGenerar();
	
}




/**
 * The box text names the active priority, and the model is updated at once; generarMundos sends
 * the priority again when a fresh run starts.
 */
public void prioridad_actionPerformed(ActionEvent e){
  	JCheckBox ch=(JCheckBox)e.getSource();
	if (abuelo.modeloGenerar.generado)
  		habilitarGenerar();
    	if (ch.isSelected()){
	  		ch.setText("Prioridad Fórmulas");
			abuelo.modeloGenerar.setPrioridad(true);
    	}else if (!ch.isSelected()){
	  		ch.setText("Prioridad Relaciones");
			abuelo.modeloGenerar.setPrioridad(false);
	}

}

/**
 * Maps a code to a mode: 1 gives SI, 2 gives NO, and anything else gives DAIGUAL.
 */
int estadoCheck(int id){
	if(id==1) return SI;
	if(id==2) return NO;
	return DAIGUAL;
}

/**
 * Maps a stored mode to a return value: NO gives DAIGUAL, SI gives SI, and any other value gives
 * NO.
 */
int modoCheck(int modo){
	if(modo==NO) return DAIGUAL;
	if(modo==SI) return SI;
	return NO;
}

/**
 * Compares the model's stored settings with the panel: the point and letter counts against the
 * General combos offset by 2 and 1, each property mode against modoCheck, the formula slot through
 * the modoCheck method, and the priority box. siGenerar becomes true on any mismatch.
 */
void actualizarEstadoGen(){
	
	boolean siGenerar=false;
	if (abuelo.modeloGenerar.getNumMundos()<0) siGenerar=true;
	
	
	if(abuelo.modeloGenerar.getNumPtos()!=abuelo.General.getComboPuntos()+2){
		siGenerar=true;
	}
	
	if(abuelo.modeloGenerar.getNumLetras()!=abuelo.General.getComboLetras()+1){
		siGenerar=true;
	}
	
	if(abuelo.modeloGenerar.getCumplir(rD)!=modoCheck[rD]){
		siGenerar=true;	
	}

	if(abuelo.modeloGenerar.getCumplir(rT)!=modoCheck[rT]){
		siGenerar=true;	
	}

	if(abuelo.modeloGenerar.getCumplir(rB)!=modoCheck[rB]) {
		siGenerar=true;	
	}

	if(abuelo.modeloGenerar.getCumplir(r4)!=modoCheck[r4]) {
		siGenerar=true;	
	}

	if(abuelo.modeloGenerar.getCumplir(r5)!=modoCheck[r5]) {
		siGenerar=true;	
	}

	if(modoCheck(abuelo.modeloGenerar.getCumplir(f))!=NO) {
		siGenerar=true;	
	}

	if(abuelo.modeloGenerar.GetPrioridad()!=prioridad.isSelected()) {
		siGenerar=true;
	}
}

  /**
   * Cycles property 0, R. Serial, through Sí, No and Da Igual, updating the shared text and style
   * arrays in abuelo and in modoCheck, then rewrites all five lines of cajaEdit1. Only the Sí step
   * forces the box selected and paints its border; the No step hides the border.
   */
  public void ch_rel1_actionPerformed(ActionEvent e){
    		JCheckBox x = (JCheckBox)e.getSource();
    		if (control_check1[0]==0){
		 		// The pane is cleared in every branch and rebuilt after the branch from all five
		 		// array entries, so only the changed entry differs.
		 		cajaEdit1.setText("");
				abuelo.GRel[0]="    Sí\n";
				abuelo.RelStilo[0]="verde";
		 		control_check1[0]=1;
		 		x.setBorderPainted(true);
		    	x.setSelected(true);
				modoCheck[0]=SI;
    		} else if (control_check1[0]==1){
  		 		cajaEdit1.setText("");
				abuelo.GRel[0]="    No\n";
				abuelo.RelStilo[0]="rojo";
  		 		control_check1[0]=2;
		     	x.setBorderPainted(false);
   				modoCheck[0]=NO;
   			} else if (control_check1[0]==2){
  		 		cajaEdit1.setText("");
				abuelo.GRel[0]="Da Igual\n";
				abuelo.RelStilo[0]="azul";
  		 		control_check1[0]=0;
  		       	modoCheck[0]=DAIGUAL;
    		}
    		
			try {
				for (int i=0;i<5;i++) {
					cajaEdit1.setCaretPosition(doc1.getLength());
					doc1.insertString(doc1.getLength(),abuelo.GRel[i], cajaEdit1.getStyle(abuelo.RelStilo[i]));
		   		}
		    } catch (BadLocationException ble) {
				System.err.println("Couldn't insert initial text.");
			}
    		
    		
		    // A change after a run resets the results, so the next click starts fresh.
		    if (abuelo.modeloGenerar.generado) habilitarGenerar();
    	}

    /**
     * Same cycle as ch_rel1_actionPerformed, for index 1, R. Reflexiva.
     */
    public void ch_rel2_actionPerformed(ActionEvent e){
    	JCheckBox x = (JCheckBox)e.getSource();
    		if (control_check1[1]==0){
		 		cajaEdit1.setText("");
				abuelo.GRel[1]="    Sí\n";
				abuelo.RelStilo[1]="verde";
		 		control_check1[1]=1;
		 		x.setBorderPainted(true);
		    	x.setSelected(true);
				modoCheck[1]=SI;
    		}
    		else if (control_check1[1]==1){
  		 		cajaEdit1.setText("");
				abuelo.GRel[1]="    No\n";
				abuelo.RelStilo[1]="rojo";
  		 		control_check1[1]=2;
   				x.setBorderPainted(false);
   				modoCheck[1]=NO;
   			} else if (control_check1[1]==2){
  		 		cajaEdit1.setText("");
				abuelo.GRel[1]="Da Igual\n";
				abuelo.RelStilo[1]="azul";
  		 		control_check1[1]=0;
		       	modoCheck[1]=DAIGUAL;
    		}
    		
			try {
				for (int i=0;i<5;i++) {
					cajaEdit1.setCaretPosition(doc1.getLength());
					doc1.insertString(doc1.getLength(),abuelo.GRel[i], cajaEdit1.getStyle(abuelo.RelStilo[i]));
		   		}
		    } catch (BadLocationException ble) {
				System.err.println("Couldn't insert initial text.");
			}
		    if (abuelo.modeloGenerar.generado) habilitarGenerar();
    }

    /**
     * Same cycle as ch_rel1_actionPerformed, for index 4, R. Euclídea.
     */
    public void ch_rel5_actionPerformed(ActionEvent e){
    	JCheckBox x = (JCheckBox)e.getSource();
    		if (control_check1[4]==0){
	 			cajaEdit1.setText("");
				abuelo.GRel[4]="    Sí\n";
				abuelo.RelStilo[4]="verde";
	 			control_check1[4]=1;
	 			x.setBorderPainted(true);
	    		x.setSelected(true);
				modoCheck[4]=SI;
			}
			else if (control_check1[4]==1){
  		 	cajaEdit1.setText("");
				abuelo.GRel[4]="    No\n";
				abuelo.RelStilo[4]="rojo";
  		 	control_check1[4]=2;
   			x.setBorderPainted(false);
   			modoCheck[4]=NO;
   			} else if (control_check1[4]==2){
  		 		cajaEdit1.setText("");
				abuelo.GRel[4]="Da Igual\n";
				abuelo.RelStilo[4]="azul";
  		 		control_check1[4]=0;
		       	modoCheck[4]=DAIGUAL;
    		}
    		
			try {
				for (int i=0;i<5;i++) {
					cajaEdit1.setCaretPosition(doc1.getLength());
					doc1.insertString(doc1.getLength(),abuelo.GRel[i], cajaEdit1.getStyle(abuelo.RelStilo[i]));
		   		}
		    } catch (BadLocationException ble) {
				System.err.println("Couldn't insert initial text.");
			}
			if (abuelo.modeloGenerar.generado) habilitarGenerar();
    }

    /**
     * Same cycle as ch_rel1_actionPerformed, for index 2, R. Simétrica.
     */
    public void ch_rel3_actionPerformed(ActionEvent e){
    		JCheckBox x = (JCheckBox)e.getSource();
    		if (control_check1[2]==0){
		 		cajaEdit1.setText("");
				abuelo.GRel[2]="    Sí\n";
				abuelo.RelStilo[2]="verde";
				control_check1[2]=1;
				x.setBorderPainted(true);
		    	x.setSelected(true);
				modoCheck[2]=SI;
    		}
    		else if (control_check1[2]==1){
  		 		cajaEdit1.setText("");
				abuelo.GRel[2]="    No\n";
				abuelo.RelStilo[2]="rojo";
  		 		control_check1[2]=2;
   				x.setBorderPainted(false);
   				modoCheck[2]=NO;
   			} else if (control_check1[2]==2){
  		 		cajaEdit1.setText("");
				abuelo.GRel[2]="Da Igual\n";
				abuelo.RelStilo[2]="azul";
  		 		control_check1[2]=0;
				modoCheck[2]=DAIGUAL;
    		}
    		
			try {
				for (int i=0;i<5;i++) {
					cajaEdit1.setCaretPosition(doc1.getLength());
					doc1.insertString(doc1.getLength(),abuelo.GRel[i], cajaEdit1.getStyle(abuelo.RelStilo[i]));
		   		}
		    } catch (BadLocationException ble) {
				System.err.println("Couldn't insert initial text.");
			}
		    if (abuelo.modeloGenerar.generado) habilitarGenerar();

    }

/**
 * Same cycle as ch_rel1_actionPerformed, for index 3, R. Transitiva.
 */
public void ch_rel4_actionPerformed(ActionEvent e){
    	JCheckBox x = (JCheckBox)e.getSource();
    	if (control_check1[3]==0){
		 	cajaEdit1.setText("");
		 	abuelo.GRel[3]="    Sí\n";
		 	abuelo.RelStilo[3]="verde";
		 	control_check1[3]=1;
		 	x.setBorderPainted(true);
		 	x.setSelected(true);
			modoCheck[3]=SI;
    	} else if (control_check1[3]==1){
		 	cajaEdit1.setText("");
		 	abuelo.GRel[3]="    No\n";
		 	abuelo.RelStilo[3]="rojo";
		 	control_check1[3]=2;
		 	x.setBorderPainted(false);
			modoCheck[3]=NO;
    	} else if (control_check1[3]==2){
		 	cajaEdit1.setText("");
		 	abuelo.GRel[3]="Da Igual\n";
		 	abuelo.RelStilo[3]="azul";
		 	control_check1[3]=0;
		 	modoCheck[3]=DAIGUAL;
    	}
    		
			try {
				for (int i=0;i<5;i++) {
					cajaEdit1.setCaretPosition(doc1.getLength());
					doc1.insertString(doc1.getLength(),abuelo.GRel[i], cajaEdit1.getStyle(abuelo.RelStilo[i]));
				}
			} catch (BadLocationException ble) {
				System.err.println("Couldn't insert initial text.");
			}
			if (abuelo.modeloGenerar.generado) habilitarGenerar();
}

  /**
   * Any selection change clears abuelo.seleccionadoDefinir. Rows 0 to 2 are headers or
   * placeholders, and -1 means nothing is selected, so only a row past 2 is treated as a model
   * string, loaded into the model and drawn.
   */
  public void listaModelos_valueChanged(ListSelectionEvent e){

    		JList l=(JList)e.getSource();
   	   		int x=l.getSelectedIndex();
    		abuelo.seleccionadoDefinir=false;

			if (x>2) {
    	       	abuelo.modeloGenerar.setStrMundo((String)mList.elementAt(x),"");
   	    		abuelo.Dibujo.contentPanel.repaint();
		  		abuelo.Dibujo.actualizarPanel(abuelo.modeloGenerar);
		    }

  }

}

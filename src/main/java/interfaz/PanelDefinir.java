/*
 * Builds the absolute-positioned Swing panel where a modal model of up to six points and the
 * letters p and q is edited and a formula is typed for checking. A 6×6 grid of check boxes sets
 * the accessibility relation, and two columns of check boxes set p and q at each point. Every
 * check box handler writes one cell into abuelo.modeloDefinir, then calls comprobar() and
 * abuelo.establecer_valores(); relation handlers also repaint the drawing panel. The
 * activarN/desactivarN chains decide which point rows are visible. Nine symbol buttons splice a
 * character at the caret of the formula field, and Comprobar hands the text to dialogoComprobar.
 */
package interfaz;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.text.Document;

/**
 * Panel that needs two owners: padre supplies the label helper annadirEtiqueta and the window size
 * for proportional layout; abuelo supplies the model, the text styles, the redraw target and the
 * layout switch caso. With caso 2 every component gets fixed pixel bounds; otherwise most bounds
 * are computed from the parent's size read once in the constructor.
 */
public class PanelDefinir extends JPanel{
//Componentes de DISEÑO
  private JLabel jLabel1= new JLabel();     //"Relación de accesibilidad: "
  /**
   * Caption above the p/q columns; its bounds depend on caso like jLabel1.
   */
  private JLabel jLabel2= new JLabel();     //"Valor de las Letras: "
  /**
   * Grid header labels: the "a" labels sit left of each grid row (x 44 or 14), the "b" labels sit
   * above each grid column at y 57, and the "c" labels repeat the row numbers left of the p/q
   * columns. Label N is shown or hidden together with point N by the activar/desactivar methods.
   */
  private JLabel eti_1a = new JLabel();     //Etiquetas para el estilo del editor de relaciones
  private JLabel eti_1b = new JLabel();
  private JLabel eti_1c = new JLabel();   
  private JLabel eti_2a = new JLabel();
  private JLabel eti_2b = new JLabel();
  private JLabel eti_2c = new JLabel();   
  private JLabel eti_3a = new JLabel();
  private JLabel eti_3b = new JLabel();
  private JLabel eti_3c = new JLabel();   
  private JLabel eti_4a = new JLabel();
  private JLabel eti_4b = new JLabel();
  private JLabel eti_4c = new JLabel();   
  private JLabel eti_5a = new JLabel();
  private JLabel eti_5b = new JLabel();
  private JLabel eti_5c = new JLabel();  
  private JLabel eti_6a = new JLabel();
  private JLabel eti_6b = new JLabel();
  private JLabel eti_6c = new JLabel();    
  /**
   * Column headers placed above the p and q check box columns at y 57; eti_q is hidden by
   * etiquetas() when the model has one letter.
   */
  private JLabel eti_p  = new JLabel();      //Etiquetas para el estilo del editor de valores
  private JLabel eti_q  = new JLabel();
  /**
   * Legend of relation properties; text and font size are set in the constructor, and they are
   * stacked in cajaRelaciones in the order ∆, T, B, 4, 5.
   */
  private JLabel rel_ser= new JLabel();     //"∆ ≡ Rel. Serial"
  private JLabel rel_eucl= new JLabel();    //"5  ≡ Rel. Euclídea"
  private JLabel rel_tran= new JLabel();    //"4  ≡ Rel. Transitiva"
  private JLabel rel_sim= new JLabel();     //"B  ≡ Rel. Simétrica"
  private JLabel rel_refl= new JLabel();    //"T  ≡ Rel. Reflexiva"
  /**
   * Legend of the formulas matching each property; the constructor stacks them in cajaFormulas in
   * the same ∆, T, B, 4, 5 order as the relation legend.
   */
  private JLabel form1 = new JLabel();      // "∆ ≡ □φ→◊φ  "
  private JLabel form5 = new JLabel();      // "5  ≡ ◊φ→□◊φ"
  private JLabel form4 = new JLabel();      // "4  ≡ □φ→□□φ"
  private JLabel form3 = new JLabel();      // "B  ≡ φ→□◊φ  "
  private JLabel form2 = new JLabel();      // "T  ≡ □φ→φ   "

//Checkbox para la relación de accesibilidad
	private JCheckBox Check1_1 = new JCheckBox(""); //Comp. Reflexiva
	/**
	 * CheckI_J is the grid cell in row I, column J; its handler sets or clears the relation pair
	 * (I-1, J-1), row first, as the "Fila->Columna" tooltip on jLabel1 says. Diagonal cells
	 * CheckN_N are the reflexive entries.
	 */
	private JCheckBox Check1_2 = new JCheckBox("");
	private JCheckBox Check1_3 = new JCheckBox(""); 
	private JCheckBox Check1_4 = new JCheckBox(""); 
	private JCheckBox Check1_5 = new JCheckBox(""); 
	private JCheckBox Check1_6 = new JCheckBox("");
	private JCheckBox Check2_1 = new JCheckBox("");
	private JCheckBox Check2_2 = new JCheckBox(""); //Comp. Reflexiva
	private JCheckBox Check2_3 = new JCheckBox("");
	private JCheckBox Check2_4 = new JCheckBox(""); 
	private JCheckBox Check2_5 = new JCheckBox("");
	private JCheckBox Check2_6 = new JCheckBox("");
	private JCheckBox Check3_1 = new JCheckBox(""); 
	private JCheckBox Check3_2 = new JCheckBox(""); 
	private JCheckBox Check3_3 = new JCheckBox(""); //Comp. Reflexiva
	private JCheckBox Check3_4 = new JCheckBox(""); 
	private JCheckBox Check3_5 = new JCheckBox(""); 
	private JCheckBox Check3_6 = new JCheckBox("");
	private JCheckBox Check4_1 = new JCheckBox(""); 
	private JCheckBox Check4_2 = new JCheckBox(""); 
	private JCheckBox Check4_3 = new JCheckBox(""); 
	private JCheckBox Check4_4 = new JCheckBox(""); //Comp. Reflexiva
	private JCheckBox Check4_5 = new JCheckBox(""); 
	private JCheckBox Check4_6 = new JCheckBox("");
	private JCheckBox Check5_1 = new JCheckBox(""); 
	private JCheckBox Check5_2 = new JCheckBox(""); 
	private JCheckBox Check5_3 = new JCheckBox(""); 
	private JCheckBox Check5_4 = new JCheckBox(""); 
	private JCheckBox Check5_5 = new JCheckBox("");//Comp. Reflexiva 
	private JCheckBox Check5_6 = new JCheckBox("");
	private JCheckBox Check6_1 = new JCheckBox("");
	private JCheckBox Check6_2 = new JCheckBox("");
	private JCheckBox Check6_3 = new JCheckBox("");
	private JCheckBox Check6_4 = new JCheckBox("");
	private JCheckBox Check6_5 = new JCheckBox("");
	private JCheckBox Check6_6 = new JCheckBox("");//Comp. Reflexiva

//Checkbox para el valor de las letras
	private JCheckBox Checkp_1 = new JCheckBox("");
	/**
	 * Checkp_N and Checkq_N hold the value of p and q at point N; their handlers write letter
	 * index 0 for p and 1 for q at point index N-1.
	 */
	private JCheckBox Checkp_2 = new JCheckBox("");
	private JCheckBox Checkp_3 = new JCheckBox("");
	private JCheckBox Checkp_4 = new JCheckBox("");
	private JCheckBox Checkp_5 = new JCheckBox("");
	private JCheckBox Checkp_6 = new JCheckBox("");
	private JCheckBox Checkq_1 = new JCheckBox("");
	private JCheckBox Checkq_2 = new JCheckBox("");
	private JCheckBox Checkq_3 = new JCheckBox("");
	private JCheckBox Checkq_4 = new JCheckBox("");
	private JCheckBox Checkq_5 = new JCheckBox("");
	private JCheckBox Checkq_6 = new JCheckBox("");

	/**
	 * Window whose annadirEtiqueta places every label and whose width and height drive the
	 * non-fixed layout.
	 */
	private VentanaGenerador padre;
	/**
	 * Owner of modeloDefinir, caso, inicia_estilos, establecer_valores and Dibujo; every handler
	 * goes through this reference, so it must be set before any layout or listener code runs.
	 */
	private Vent_P abuelo;

//Componentes PANEL DE COMPROBACIÓN
	private Border border5 = BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151));
	/**
	 * All three titled borders wrap the same etched border5, so changing its colours restyles the
	 * properties, formulas and formula-entry frames together.
	 */
	private Border border6 = new TitledBorder(border5," Propiedades que cumple:");
	private Border border7 = BorderFactory.createEmptyBorder();
	private Border border8 = new TitledBorder(border5," Fórmulas que cumple:");
	private Border border9 = new TitledBorder(border5,"Fórmula a comprobar: ");
   
	/**
	 * Two tabs: "Propiedades" (property/formula legends plus read-only result boxes) and
	 * "Fórmulas" (formula entry, symbol buttons and the check button).
	 */
	private JTabbedPane jTabbedPane = new JTabbedPane();
		/**
		 * Horizontal box so panelRelaciones and panelFormulas share the Propiedades tab side by
		 * side.
		 */
		private Box cajaPropiedades = Box.createHorizontalBox();
			private Box cajaRelaciones = Box.createVerticalBox();
			private Box cajaFormulas = Box.createVerticalBox();
		/**
		 * Uses a null layout, so every child added to it only appears at the bounds set later in
		 * the constructor.
		 */
		private JPanel panelRelaciones = new JPanel();  //Para pintar borde del panel de propiedades
		private JPanel panelFormulas = new JPanel();
		  /**
		   * Plain panel that wraps cajaRelaciones so the box can be given bounds inside the
		   * null-layout panelRelaciones.
		   */
		  private JPanel aux = new JPanel();

		private JPanel panelComprobar = new JPanel();  //Para pintar borde del panel de comprobar
	
   private JPanel formulas = new JPanel();
	    /**
	     * The three text panes get their styles from abuelo.inicia_estilos and are set
	     * non-editable; inside this class only activa_q writes to one of them (clearing
	     * cajaEdit3).
	     */
	    JTextPane cajaEdit1  = new JTextPane();  //Caja de texto para las propiedades de la relación
	    Document doc1 = cajaEdit1.getDocument();
	    JTextPane cajaEdit2  = new JTextPane();  //Caja de texto para p
	    Document doc2 = cajaEdit2.getDocument();
	    JTextPane cajaEdit3  = new JTextPane();  //Caja de texto para q
	    Document doc3 = cajaEdit3.getDocument();
	/**
	 * Large letter headings over cajaEdit2 and cajaEdit3; q is greyed out by activa_q when there
	 * is one letter.
	 */
	private JLabel p = new JLabel("p");   //Etiqueta grande 'p'
	private JLabel q = new JLabel("q");   //Etiqueta grande 'q'
	 /**
	  * Formula entry field; the symbol buttons insert their characters at its caret and Comprobar
	  * reads its whole text.
	  */
	 JTextArea comprobacion = new JTextArea(); 
	private JButton botonComprobar = new JButton();
  	/**
  	 * Copy of the formula text taken at the start of each symbol handler (so it holds the text
  	 * before the insertion) and at Comprobar.
  	 */
  	private String formula="";
	/**
	 * Icons are loaded by file name relative to the working directory, so the program must be
	 * started from the folder containing imagenes or the buttons show no image.
	 */
	JButton parentesisAbierto = new JButton(new ImageIcon("./imagenes/parentesisAbierto.gif"));
	JButton parentesisCerrado = new JButton(new ImageIcon("./imagenes/parentesisCerrado.gif"));
	JButton negacion = new JButton(new ImageIcon("./imagenes/negacion.gif"));
	JButton conjuncion = new JButton(new ImageIcon("./imagenes/conjuncion.gif"));
	JButton disyuncion = new JButton(new ImageIcon("./imagenes/disyuncion.gif"));
	JButton condicional = new JButton(new ImageIcon("./imagenes/condicional.gif"));
	JButton bicondicional = new JButton(new ImageIcon("./imagenes/bicondicional.gif"));
	JButton posible = new JButton(new ImageIcon("./imagenes/posiblemente.gif"));
	JButton necesario = new JButton(new ImageIcon("./imagenes/necesariamente.gif"));
	/**
	 * Null-layout strip holding the nine symbol buttons side by side.
	 */
	JPanel contenedor = new JPanel();
  /**
   * Parent window size captured once in the constructor; later resizes of the window do not move
   * anything.
   */
  int alto, ancho;

/**
 * Builds the whole panel; padre must already have its final size, because widths and heights of
 * zero would collapse every proportional bound to zero. abuelo.caso and abuelo.modeloDefinir must
 * also be ready, since inicioCheckBox reads the letter count.
 */
public PanelDefinir(VentanaGenerador vPadre,Vent_P vAbuelo) { 
	//INICIALIZA PANEL DE DEFINICIÓN DEL MODELO
	setLayout(null);
	setBorder(null);
	
	//guarda el puntero a la ventana principal y a la raiz (para cambiar el modelo y redibujar al cambiar algo)
	padre=vPadre;  
	abuelo=vAbuelo;
	
   //INICIALIZA LAS CAJAS DE TEXTO 
   abuelo.inicia_estilos( cajaEdit1);
	abuelo.inicia_estilos( cajaEdit2);
	abuelo.inicia_estilos( cajaEdit3);
		
   //guarda el tamaño de la ventana padre
   ancho=padre.getWidth();
	alto=padre.getHeight();
	
	// caso 2 uses fixed x positions; otherwise the right caption starts at the middle. Example: a
	// 400-pixel-wide parent gives jLabel1 width 200 at x 10 and jLabel2 at x 210 with width 385.
	if (abuelo.caso==2){
	   vPadre.annadirEtiqueta(jLabel1,this, "Relación de accesibilidad: ",40,32,150,30);
	   vPadre.annadirEtiqueta(jLabel2,this, "Valor de las Letras: ",225,32,150,30);
	}
	else{
	   vPadre.annadirEtiqueta(jLabel1,this, "Relación de accesibilidad: ",10,32,vPadre.getWidth()/2,30);
	   vPadre.annadirEtiqueta(jLabel2,this, "Valor de las Letras: ",vPadre.getWidth()/2 + 10,32,vPadre.getWidth()-15,30);
	}   
   
	jLabel1.setToolTipText("Relaciones del modelo en forma Fila->Columna");
	jLabel2.setToolTipText("Valor de las letras en los puntos del modelo");
   // inicioCheckBox runs before inicioLabel, so the visibility calls at its end (desactivar3,
   // etiquetas) reach the labels before they are positioned; the hidden state persists unless
   // annadirEtiqueta changes it.
   inicioCheckBox();
   inicioLabel();
	add(jTabbedPane);
	
	// Legend font size: 12 for the fixed caso 2 layout, 11 for the proportional one.
	int tam;
	if (abuelo.caso==2){
		jTabbedPane.setBounds(new Rectangle(5, 220, 365, 160));
		tam=12;
	}
	else{
		// Proportional tab pane: starts halfway down and spans a third of the height plus 10.
		// Example: a 600×600 parent gives bounds (0, 300, 600, 210).
		jTabbedPane.setBounds(new Rectangle(0, alto/2, ancho, alto/3+10));
		tam=11;
	}
	jTabbedPane.add(cajaPropiedades,"Propiedades");
	cajaPropiedades.add(panelRelaciones);
	panelRelaciones.setBorder(border6);
	panelRelaciones.setLayout(null);
	// Read-only results box placed beside the relation legend.
	panelRelaciones.add(cajaEdit1); cajaEdit1.setBorder(BorderFactory.createLoweredBevelBorder()); cajaEdit1.setEditable(false);
	panelRelaciones.add(aux);
	  aux.add(cajaRelaciones);
		rel_ser.setFont(new Font("Dialog", 0, tam));
		rel_ser.setText("∆ ≡ Rel. Serial    ");
		rel_eucl.setFont(new Font("Dialog", 0, tam));
		rel_eucl.setText("5 ≡ Rel. Euclídea    ");
		rel_tran.setFont(new Font("Dialog", 0, tam));
		rel_tran.setText("4 ≡ Rel. Transitiva    ");
		rel_sim.setText("B ≡ Rel. Simétrica    ");
		rel_sim.setFont(new Font("Dialog", 0, tam));
		rel_refl.setText("T ≡ Rel. Reflexiva    ");
		rel_refl.setFont(new Font("Dialog", 0, tam));
	cajaRelaciones.add(rel_ser);
	cajaRelaciones.add(rel_refl);
	cajaRelaciones.add(rel_sim);
	cajaRelaciones.add(rel_tran);
	cajaRelaciones.add(rel_eucl);
	
	// The formulas frame holds the p and q headings, their two result boxes and the formula
	// legend.
	cajaPropiedades.add(panelFormulas);
	panelFormulas.setBorder(border8);
	panelFormulas.setLayout(null);  
	panelFormulas.add(p); 	panelFormulas.add(q);
	panelFormulas.add(cajaEdit2); cajaEdit2.setBorder(BorderFactory.createLoweredBevelBorder()); cajaEdit2.setEditable(false);
	panelFormulas.add(cajaEdit3); cajaEdit3.setBorder(BorderFactory.createLoweredBevelBorder()); cajaEdit3.setEditable(false);
	panelFormulas.add(cajaFormulas);
	  cajaFormulas.add(form1);
	  cajaFormulas.add(form2);
	  cajaFormulas.add(form3);
	  cajaFormulas.add(form4); 
	  cajaFormulas.add(form5); 

	form1.setFont(new Font("Dialog", 0, tam));
	form1.setText("∆ ≡ □φ→◊φ     ");
	form2.setText("T ≡ □φ→φ");
	form2.setFont(new Font("Dialog", 0, tam));
	form3.setFont(new Font("Dialog", 0, tam));
	form3.setText("B ≡ φ→□◊φ  ");
	form4.setFont(new Font("Dialog", 0, tam));
	form4.setText("4 ≡ □φ→□□φ  ");
	form5.setFont(new Font("Dialog", 0, tam));
	form5.setText("5 ≡ ◊φ→□◊φ  ");
	
	// This test uses caso 1 while the earlier ones use caso 2, so a caso other than 1 and 2 gets
	// the proportional tab pane but the fixed inner bounds. The local ancho/alto hide the fields
	// and are half the tab width minus 5 and the tab height minus 20.
	if (abuelo.caso==1){
		int ancho=jTabbedPane.getWidth()/2-5;
		int alto=jTabbedPane.getHeight()-20;
		// Example: tab pane 600×210 gives ancho 295, alto 190; cajaEdit1 lands at x 221 with width
		// 67 and height 150, and aux fills x 1 to 221.
		cajaEdit1.setBounds(new Rectangle(3*ancho/4, 20, ancho/4-6, alto-40));
		aux.setBounds(new Rectangle(1, 20, 3*ancho/4, alto-40));
		// With ancho 295 the p heading sits at x 177 and q at 236, and the result boxes start 10
		// pixels further left (167 and 226) with width 59.
		p.setBounds(new Rectangle(3*ancho/5, 13, 15, 15));
		q.setBounds(new Rectangle(4*ancho/5, 13, 15, 15));
		cajaEdit2.setBounds(new Rectangle(3*ancho/5-10, 28, ancho/5, alto-40));
		cajaEdit3.setBounds(new Rectangle(4*ancho/5-10, 28, ancho/5, alto-40));
		cajaFormulas.setBounds(new Rectangle(8, 33, 3*ancho/5, alto-40));		
	}
	else{
		// Fixed bounds for the small caso 2 window; the p/q boxes are 35 pixels apart like their
		// headings.
		cajaEdit1.setBounds(new Rectangle(130, 28, 35, 85));
		aux.setBounds(new Rectangle(7, 25, 115, 85));
		p.setBounds(new Rectangle(118, 20, 15, 15));
		q.setBounds(new Rectangle(153, 20, 15, 15));
		cajaEdit2.setBounds(new Rectangle(105, 35, 30, 85));
		cajaEdit3.setBounds(new Rectangle(140, 35, 30, 85));
		cajaFormulas.setBounds(new Rectangle(9, 35, 107, 86));		
	}

	// Second tab, also null-layout, so its three children need explicit bounds below.
	jTabbedPane.add(formulas,"Fórmulas");
	formulas.setLayout(null);

	formulas.add(panelComprobar);
	  panelComprobar.setToolTipText("Introducir la fórmula a comprobar en el modelo");
	  panelComprobar.setLayout(null);
	  panelComprobar.setBorder(border9);
	  // The entry field lives inside the titled frame; its bounds are relative to panelComprobar.
	  panelComprobar.add(comprobacion);
	  comprobacion.setToolTipText("Introducir la formula a comprobar en el modelo");
	  comprobacion.setVisible(true);
	formulas.add(botonComprobar);
	  botonComprobar.setText("Comprobar");
	  botonComprobar.setToolTipText("Comprobar fórmula");
			botonComprobar.addActionListener(new botonComprobar_actionAdapter(this));
	formulas.add(contenedor);
	  contenedor.setLayout(null);
	  // Button order in the strip is fixed: ( ) negation, conjunction, disjunction, conditional,
	  // biconditional, possible, necessary; the bounds below must follow this order.
	  contenedor.add(parentesisAbierto);contenedor.add(parentesisCerrado);contenedor.add(negacion);contenedor.add(conjuncion);contenedor.add(disyuncion);
	  contenedor.add(condicional);contenedor.add(bicondicional);contenedor.add(posible); contenedor.add(necesario);
	
	if (abuelo.caso==1){
		int ancho=jTabbedPane.getWidth();
		int alto=jTabbedPane.getHeight();
		// Example with the tab pane at 600×210: the frame is 300×70 at (10, 15) and the Comprobar
		// button is 200 wide at x 310.
		panelComprobar.setBounds(new Rectangle(10, 15, ancho/2, alto/3));
		// panelComprobar.getWidth() is read right after its setBounds, so that call must stay
		// first or the field gets a width from the old size.
		comprobacion.setBounds(5, 20, panelComprobar.getWidth()-10, 18);
		botonComprobar.setBounds(ancho/2+10,25,ancho/3,25);
		// Strip width is ten elevenths of the tab width and its height one eleventh; with a
		// 600-pixel tab it is 545×54 at y 105.
		contenedor.setBounds(10,alto/2,10*ancho/11,ancho/11);
		// Each button is one eleventh of the strip wide and button k starts at k ninths of it,
		// leaving a small gap. With a 545 strip: width 49, positions 0, 60, 121, and so on up to
		// 484.
		parentesisAbierto.setBounds(0, 0, contenedor.getWidth()/11,contenedor.getHeight());
		parentesisCerrado.setBounds(contenedor.getWidth()/9, 0, contenedor.getWidth()/11,contenedor.getHeight());
	 	negacion.setBounds(2*contenedor.getWidth()/9, 0, contenedor.getWidth()/11,contenedor.getHeight());
		conjuncion.setBounds(3*contenedor.getWidth()/9, 0, contenedor.getWidth()/11,contenedor.getHeight());
		disyuncion.setBounds(4*contenedor.getWidth()/9, 0, contenedor.getWidth()/11,contenedor.getHeight());
		condicional.setBounds(5*contenedor.getWidth()/9, 0, contenedor.getWidth()/11,contenedor.getHeight());
		bicondicional.setBounds(6*contenedor.getWidth()/9, 0, contenedor.getWidth()/11,contenedor.getHeight());
		posible.setBounds(7*contenedor.getWidth()/9, 0, contenedor.getWidth()/11,contenedor.getHeight());
		necesario.setBounds(8*contenedor.getWidth()/9, 0, contenedor.getWidth()/11,contenedor.getHeight());
	}
	else{ 
		// Fixed layout: nine 30-pixel square buttons placed every 30 pixels exactly fill the
		// 270-pixel strip.
		panelComprobar.setBounds(new Rectangle(20, 30, 200, 50));
		comprobacion.setBounds(10, 20, 180, 18);
		botonComprobar.setBounds(new Rectangle(245, 50, 100, 25));
		contenedor.setBounds(30, 95, 270, 30);
		parentesisAbierto.setBounds(0, 0, 30, 30);
		parentesisCerrado.setBounds(30, 0, 30, 30);
	 	negacion.setBounds(60, 0, 30, 30);
		conjuncion.setBounds(90, 0, 30, 30);
		disyuncion.setBounds(120, 0, 30, 30);
		condicional.setBounds(150, 0, 30, 30);
		bicondicional.setBounds(180, 0, 30, 30);
		posible.setBounds(210, 0, 30, 30);
		necesario.setBounds(240, 0, 30, 30);
	}
	// Each symbol button gets its own adapter bound to this panel; the matching public
	// *_actionPerformed methods below do the insertion.
	parentesisAbierto.addActionListener(new parentesisAbierto_actionAdapter(this));
	parentesisCerrado.addActionListener(new parentesisCerrado_actionAdapter(this));
	negacion.addActionListener(new negacion_actionAdapter(this));
	conjuncion.addActionListener(new conjuncion_actionAdapter(this));
	disyuncion.addActionListener(new disyuncion_actionAdapter(this));
	condicional.addActionListener(new condicional_actionAdapter(this));
	bicondicional.addActionListener(new bicondicional_actionAdapter(this));
	posible.addActionListener(new posible_actionAdapter(this));
	necesario.addActionListener(new necesario_actionAdapter(this));
}

/**
 * Keeps the q result box in step with the letter count: with one letter the box is disabled and
 * emptied and the q heading greyed; with more it is re-enabled but its text is not restored here.
 */
void activa_q(){
	//si solo hay una letra desactiva todos los componentes asociados a dicho valor "q"
	if (abuelo.modeloDefinir.getNumLetras()==1){   //Si en el modelo solo hay una letra, desactiva las referencias a "q"
		cajaEdit3.setEnabled(false);
		cajaEdit3.setText("");
		q.setEnabled(false);
	}
	else{
		cajaEdit3.setEnabled(true);
		q.setEnabled(true);
	}
}
 
/**
 * Places the numeric and p/q headers with fixed 11-point bold font. Row headers step 21 pixels
 * down from y 75 and column headers 21 pixels right, matching the check box pitch so each number
 * lines up with its row or column.
 */
void inicioLabel(){
// añade las etiquetas que forman la matriz para la relación de accesibilidad
	if (abuelo.caso==2){ 
	  // Fixed layout: row numbers at x 44, column numbers from x 66 to 171, p and q headers at x
	  // 264 and 285, and the repeated row numbers at x 245.
	  eti_1a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_1a,this,"1",44,75,15,15);
	  eti_1b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_1b,this,"1",66,57,15,15);
	  eti_2a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_2a,this,"2",44,96,15,15);
	  eti_2b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_2b,this,"2",87,57,15,15);
	  eti_3a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_3a,this,"3",44,117,15,15);
	  eti_3b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_3b,this,"3",108,57,15,15);
	  eti_4a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_4a,this,"4",44,138,15,15);
	  eti_4b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_4b,this,"4",129,57,15,15);
	  eti_5a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_5a,this,"5",44,159,15,15);
	  eti_5b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_5b,this,"5",150,57,15,15);
	  eti_6a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_6a,this,"6",44,180,15,15);
	  eti_6b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_6b,this,"6",171,57,15,15);
	  eti_p.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_p,this,"p",264,57,15,15);
	  eti_q.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_q,this,"q",285,57,15,15);

	  eti_1c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_1c,this,"1",245,74,15,15);
	  eti_2c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_2c,this,"2",245,95,15,15);
	  eti_3c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_3c,this,"3",245,116,15,15);
	  eti_4c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_4c,this,"4",245,137,15,15);
	  eti_5c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_5c,this,"5",245,158,15,15);
	  eti_6c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_6c,this,"6",245,179,15,15);
	}
	else{
	  // Proportional layout: the grid headers keep fixed positions 30 pixels further left; only
	  // the p/q area follows the parent width. Example: width 400 puts p at x 249, q at 270 and
	  // the repeated row numbers at 230.
	  eti_1a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_1a,this,"1",14,75,15,15);
	  eti_1b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_1b,this,"1",36,57,15,15);
	  eti_2a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_2a,this,"2",14,96,15,15);
	  eti_2b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_2b,this,"2",57,57,15,15);
	  eti_3a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_3a,this,"3",14,117,15,15);
	  eti_3b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_3b,this,"3",78,57,15,15);
	  eti_4a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_4a,this,"4",14,138,15,15);
	  eti_4b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_4b,this,"4",99,57,15,15);
	  eti_5a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_5a,this,"5",14,159,15,15);
	  eti_5b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_5b,this,"5",120,57,15,15);
	  eti_6a.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_6a,this,"6",14,180,15,15);
	  eti_6b.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_6b,this,"6",141,57,15,15);
	  eti_p.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_p,this,"p",padre.getWidth()/2+49,57,15,15);
	  eti_q.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_q,this,"q",padre.getWidth()/2+70,57,15,15);

	  eti_1c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_1c,this,"1",padre.getWidth()/2+30,74,15,15);
	  eti_2c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_2c,this,"2",padre.getWidth()/2+30,95,15,15);
	  eti_3c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_3c,this,"3",padre.getWidth()/2+30,116,15,15);
	  eti_4c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_4c,this,"4",padre.getWidth()/2+30,137,15,15);
	  eti_5c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_5c,this,"5",padre.getWidth()/2+30,158,15,15);
	  eti_6c.setFont(new Font("Dialog", Font.BOLD, 11)); padre.annadirEtiqueta(eti_6c,this,"6",padre.getWidth()/2+30,179,15,15);
   }
}

void inicioCheckBox(){
// añade las Checkbox que forman la matriz para la relacion de accesibilidad
//añade CheckBox
  add(Check1_1);add(Check1_2);add(Check1_3);add(Check1_4);add(Check1_5);add(Check1_6);    
  add(Check2_1);add(Check2_2);add(Check2_3);add(Check2_4);add(Check2_5);add(Check2_6);  
  add(Check3_1);add(Check3_2);add(Check3_3);add(Check3_4);add(Check3_5);add(Check3_6);  
  add(Check4_1);add(Check4_2);add(Check4_3);add(Check4_4);add(Check4_5);add(Check4_6);  
  add(Check5_1);add(Check5_2);add(Check5_3);add(Check5_4);add(Check5_5);add(Check5_6);  
  add(Check6_1);add(Check6_2);add(Check6_3);add(Check6_4);add(Check6_5);add(Check6_6);  

  // The p and q boxes are added in mixed order; only their bounds, not the add order, decide where
  // they appear.
  add(Checkp_1);add(Checkq_1);
  add(Checkp_2);add(Checkp_3);
  add(Checkp_4);add(Checkp_5);
  add(Checkp_6);add(Checkq_2);
  add(Checkq_3);add(Checkq_4);
  add(Checkq_5);add(Checkq_6);

//Pone los componentes en su lugar
if (abuelo.caso==2){
  // Columns at x 59, 80, 101, 122, 143, 164 and rows at y 72, 93, 114, 135, 156, 177.
  Check1_1.setBounds(new Rectangle(59, 72, 21, 21));Check2_1.setBounds(new Rectangle(59,93, 21, 21));Check3_1.setBounds(new Rectangle(59,114, 21, 21));
  Check4_1.setBounds(new Rectangle(59,135, 21, 21));Check5_1.setBounds(new Rectangle(59,156, 21, 21));Check6_1.setBounds(new Rectangle(59,177, 21, 21));

  Check1_2.setBounds(new Rectangle(80, 72, 21, 21));Check2_2.setBounds(new Rectangle(80,93, 21, 21));Check3_2.setBounds(new Rectangle(80,114, 21, 21));
  Check4_2.setBounds(new Rectangle(80,135, 21, 21));Check5_2.setBounds(new Rectangle(80,156, 21, 21));Check6_2.setBounds(new Rectangle(80,177, 21, 21));

  Check1_3.setBounds(new Rectangle(101,72, 21, 21));Check2_3.setBounds(new Rectangle(101,93, 21, 21));Check3_3.setBounds(new Rectangle(101,114, 21, 21));
  Check4_3.setBounds(new Rectangle(101,135, 21, 21));Check5_3.setBounds(new Rectangle(101,156, 21, 21));Check6_3.setBounds(new Rectangle(101,177, 21, 21));

  Check1_4.setBounds(new Rectangle(122,72, 21, 21));Check2_4.setBounds(new Rectangle(122,93, 21, 21));Check3_4.setBounds(new Rectangle(122,114, 21, 21));
  Check4_4.setBounds(new Rectangle(122,135, 21, 21));Check5_4.setBounds(new Rectangle(122,156, 21, 21));Check6_4.setBounds(new Rectangle(122,177, 21, 21));

  Check1_5.setBounds(new Rectangle(143,72, 21, 21));Check2_5.setBounds(new Rectangle(143,93, 21, 21));Check3_5.setBounds(new Rectangle(143,114, 21, 21));
  Check4_5.setBounds(new Rectangle(143,135, 21, 21));Check5_5.setBounds(new Rectangle(143,156, 21, 21));Check6_5.setBounds(new Rectangle(143,177, 21, 21));

  Check1_6.setBounds(new Rectangle(164,72, 21, 21));Check2_6.setBounds(new Rectangle(164,93, 21, 21));Check3_6.setBounds(new Rectangle(164,114, 21, 21));
  Check4_6.setBounds(new Rectangle(164,135, 21, 21));Check5_6.setBounds(new Rectangle(164,156, 21, 21));Check6_6.setBounds(new Rectangle(164,177, 21, 21));

  // p column at x 258 and q at 279, on the same row heights as the grid so each value box lines up
  // with its point's row.
  Checkp_1.setBounds(new Rectangle(258,72, 21, 21));Checkp_2.setBounds(new Rectangle(258,93, 21, 21));Checkp_3.setBounds(new Rectangle(258,114, 21, 21));
  Checkp_4.setBounds(new Rectangle(258,135, 21, 21));Checkp_5.setBounds(new Rectangle(258,156, 21, 21));Checkp_6.setBounds(new Rectangle(258,177, 21, 21));
  Checkq_1.setBounds(new Rectangle(279,72, 21, 21));Checkq_2.setBounds(new Rectangle(279,93, 21, 21));Checkq_3.setBounds(new Rectangle(279,114, 21, 21));
  Checkq_4.setBounds(new Rectangle(279,135, 21, 21));Checkq_5.setBounds(new Rectangle(279,156, 21, 21));Checkq_6.setBounds(new Rectangle(279,177, 21, 21));
}
else{
  // Same grid shifted 30 pixels left: columns at x 29 to 134.
  Check1_1.setBounds(new Rectangle(29, 72, 21, 21));Check2_1.setBounds(new Rectangle(29,93, 21, 21));Check3_1.setBounds(new Rectangle(29,114, 21, 21));
  Check4_1.setBounds(new Rectangle(29,135, 21, 21));Check5_1.setBounds(new Rectangle(29,156, 21, 21));Check6_1.setBounds(new Rectangle(29,177, 21, 21));

  Check1_2.setBounds(new Rectangle(50, 72, 21, 21));Check2_2.setBounds(new Rectangle(50,93, 21, 21));Check3_2.setBounds(new Rectangle(50,114, 21, 21));
  Check4_2.setBounds(new Rectangle(50,135, 21, 21));Check5_2.setBounds(new Rectangle(50,156, 21, 21));Check6_2.setBounds(new Rectangle(50,177, 21, 21));

  Check1_3.setBounds(new Rectangle(71,72, 21, 21));Check2_3.setBounds(new Rectangle(71,93, 21, 21));Check3_3.setBounds(new Rectangle(71,114, 21, 21));
  Check4_3.setBounds(new Rectangle(71,135, 21, 21));Check5_3.setBounds(new Rectangle(71,156, 21, 21));Check6_3.setBounds(new Rectangle(71,177, 21, 21));

  Check1_4.setBounds(new Rectangle(92,72, 21, 21));Check2_4.setBounds(new Rectangle(92,93, 21, 21));Check3_4.setBounds(new Rectangle(92,114, 21, 21));
  Check4_4.setBounds(new Rectangle(92,135, 21, 21));Check5_4.setBounds(new Rectangle(92,156, 21, 21));Check6_4.setBounds(new Rectangle(92,177, 21, 21));

  Check1_5.setBounds(new Rectangle(113,72, 21, 21));Check2_5.setBounds(new Rectangle(113,93, 21, 21));Check3_5.setBounds(new Rectangle(113,114, 21, 21));
  Check4_5.setBounds(new Rectangle(113,135, 21, 21));Check5_5.setBounds(new Rectangle(113,156, 21, 21));Check6_5.setBounds(new Rectangle(113,177, 21, 21));

  Check1_6.setBounds(new Rectangle(134,72, 21, 21));Check2_6.setBounds(new Rectangle(134,93, 21, 21));Check3_6.setBounds(new Rectangle(134,114, 21, 21));
  Check4_6.setBounds(new Rectangle(134,135, 21, 21));Check5_6.setBounds(new Rectangle(134,156, 21, 21));Check6_6.setBounds(new Rectangle(134,177, 21, 21));

  // p and q columns follow the parent width, 24 pixels apart. Example: width 400 puts p boxes at x
  // 244 and q boxes at 268.
  Checkp_1.setBounds(new Rectangle(padre.getWidth()/2+44,72, 21, 21));Checkp_2.setBounds(new Rectangle(padre.getWidth()/2+44,93, 21, 21));Checkp_3.setBounds(new Rectangle(padre.getWidth()/2+44,114, 21, 21));
  Checkp_4.setBounds(new Rectangle(padre.getWidth()/2+44,135, 21, 21));Checkp_5.setBounds(new Rectangle(padre.getWidth()/2+44,156, 21, 21));Checkp_6.setBounds(new Rectangle(padre.getWidth()/2+44,177, 21, 21));
  Checkq_1.setBounds(new Rectangle(padre.getWidth()/2+68,72, 21, 21));Checkq_2.setBounds(new Rectangle(padre.getWidth()/2+68,93, 21, 21));Checkq_3.setBounds(new Rectangle(padre.getWidth()/2+68,114, 21, 21));
  Checkq_4.setBounds(new Rectangle(padre.getWidth()/2+68,135, 21, 21));Checkq_5.setBounds(new Rectangle(padre.getWidth()/2+68,156, 21, 21));Checkq_6.setBounds(new Rectangle(padre.getWidth()/2+68,177, 21, 21));
}

//Añadir listener para cada botón
  Check1_1.addActionListener(new Check1_1_actionAdapter(this));Check2_1.addActionListener(new Check2_1_actionAdapter(this));
  Check1_2.addActionListener(new Check1_2_actionAdapter(this));Check2_2.addActionListener(new Check2_2_actionAdapter(this));Check3_1.addActionListener(new Check3_1_actionAdapter(this));
  Check3_2.addActionListener(new Check3_2_actionAdapter(this));Check3_3.addActionListener(new Check3_3_actionAdapter(this));Check2_3.addActionListener(new Check2_3_actionAdapter(this));                          
  Check1_3.addActionListener(new Check1_3_actionAdapter(this));Check1_4.addActionListener(new Check1_4_actionAdapter(this));Check1_5.addActionListener(new Check1_5_actionAdapter(this));
  Check1_6.addActionListener(new Check1_6_actionAdapter(this));Check2_4.addActionListener(new Check2_4_actionAdapter(this));Check2_5.addActionListener(new Check2_5_actionAdapter(this));
  Check2_6.addActionListener(new Check2_6_actionAdapter(this));Check3_4.addActionListener(new Check3_4_actionAdapter(this));Check3_5.addActionListener(new Check3_5_actionAdapter(this));
  Check3_6.addActionListener(new Check3_6_actionAdapter(this));                                   
  Check4_1.addActionListener(new Check4_1_actionAdapter(this));Check4_2.addActionListener(new Check4_2_actionAdapter(this));Check4_3.addActionListener(new Check4_3_actionAdapter(this));
  Check4_4.addActionListener(new Check4_4_actionAdapter(this));Check4_5.addActionListener(new Check4_5_actionAdapter(this));Check4_6.addActionListener(new Check4_6_actionAdapter(this));
  Check5_1.addActionListener(new Check5_1_actionAdapter(this));Check5_2.addActionListener(new Check5_2_actionAdapter(this));Check5_3.addActionListener(new Check5_3_actionAdapter(this));
  Check5_4.addActionListener(new Check5_4_actionAdapter(this));Check5_5.addActionListener(new Check5_5_actionAdapter(this));Check5_6.addActionListener(new Check5_6_actionAdapter(this));
  Check6_1.addActionListener(new Check6_1_actionAdapter(this));Check6_2.addActionListener(new Check6_2_actionAdapter(this));Check6_3.addActionListener(new Check6_3_actionAdapter(this));
  Check6_4.addActionListener(new Check6_4_actionAdapter(this));Check6_5.addActionListener(new Check6_5_actionAdapter(this));Check6_6.addActionListener(new Check6_6_actionAdapter(this));

  Checkp_1.addActionListener(new Checkp_1_actionAdapter(this));Checkp_2.addActionListener(new Checkp_2_actionAdapter(this));Checkp_3.addActionListener(new Checkp_3_actionAdapter(this));
  Checkp_4.addActionListener(new Checkp_4_actionAdapter(this));Checkp_5.addActionListener(new Checkp_5_actionAdapter(this));Checkp_6.addActionListener(new Checkp_6_actionAdapter(this));                                   
  Checkq_1.addActionListener(new Checkq_1_actionAdapter(this));Checkq_2.addActionListener(new Checkq_2_actionAdapter(this));Checkq_3.addActionListener(new Checkq_3_actionAdapter(this));
  Checkq_4.addActionListener(new Checkq_4_actionAdapter(this));Checkq_5.addActionListener(new Checkq_5_actionAdapter(this));Checkq_6.addActionListener(new Checkq_6_actionAdapter(this));   	

/*Dependiendo del número de puntos del módelo, se muestran o no algún checkbox*/
	activar2();
	desactivar3();
	etiquetas(); 

}

/**
 * Shows the q column header only when the model has more than one letter.
 */
void etiquetas(){
	if (abuelo.modeloDefinir.getNumLetras()==1)eti_q.setVisible(false);
	else eti_q.setVisible(true);
}

/**
 * Only the q boxes of points 1 and 2 are touched; the grid cells of points 1 and 2 are never
 * hidden by the shown methods. A letter count other than 1 or 2 leaves both boxes as they are.
 */
void activar2(){
//si solo hay 1 letra desactiva el campo de valor 'q'
	if (abuelo.modeloDefinir.getNumLetras()==1){
		Checkq_1.setVisible(false);
		Checkq_2.setVisible(false);
	}
	else {
	   if (abuelo.modeloDefinir.getNumLetras()==2){
			Checkq_1.setVisible(true);
			Checkq_2.setVisible(true);
		}
	}
}

/**
 * Shows row 3 (columns 1–3), column 3 (rows 1–2), the point-3 labels and p, then q only when there
 * is more than one letter. q is first hidden so a single-letter model never shows it. Ends with
 * activar2, so the q boxes of points 1–2 are refreshed too.
 */
void activar3(){
// Activa los checkboxes para el punto 3 en los componentes
	Check3_1.setVisible(true);
	Check3_2.setVisible(true);
	Check3_3.setVisible(true);
	Check2_3.setVisible(true);
	Check1_3.setVisible(true);
	eti_3a.setVisible(true);
	eti_3b.setVisible(true);
	eti_3c.setVisible(true);
	Checkp_3.setVisible(true);
	Checkq_3.setVisible(false);
	if (abuelo.modeloDefinir.getNumLetras()!=1) Checkq_3.setVisible(true);
	activar2();
}

/**
 * Shows the row and column of point 4 up to the diagonal, then calls activar3, so points 3 and 4
 * both become visible; cells involving points 5 or 6 are left unchanged.
 */
void activar4(){
// Activa los checkboxes para el punto 4 en los componentes
	Check4_1.setVisible(true);
	Check4_2.setVisible(true);
	Check4_3.setVisible(true);
	Check4_4.setVisible(true);
	Check3_4.setVisible(true);
	Check2_4.setVisible(true);
	Check1_4.setVisible(true);
	eti_4a.setVisible(true);
	eti_4b.setVisible(true);
	eti_4c.setVisible(true);
	Checkp_4.setVisible(true);
	Checkq_4.setVisible(false);
	if (abuelo.modeloDefinir.getNumLetras()!=1) Checkq_4.setVisible(true);
	activar3();
}

/**
 * Shows point 5's row and column up to the diagonal and chains into activar4, making points 3–5
 * visible. Calling it leaves point 6 exactly as it was, so reducing to 5 points also needs
 * desactivar6.
 */
void activar5(){
// Activa los checkboxes para el punto 5 en los componentes
	Check1_5.setVisible(true);
	Check2_5.setVisible(true);
	Check3_5.setVisible(true);
	Check4_5.setVisible(true);
	Check5_5.setVisible(true);
	Check5_4.setVisible(true);
	Check5_3.setVisible(true);
	Check5_2.setVisible(true);
	Check5_1.setVisible(true); 
	eti_5a.setVisible(true);
	eti_5b.setVisible(true);
	Checkp_5.setVisible(true);
	Checkq_5.setVisible(false);
	eti_5c.setVisible(true);
	if (abuelo.modeloDefinir.getNumLetras()!=1) Checkq_5.setVisible(true);
	activar4();
}

/**
 * Shows all cells of row and column 6 plus its labels and values, then chains down to activar5, so
 * every point from 3 to 6 is visible afterwards.
 */
void activar6(){
// Activa los checkboxes para el punto 6 en los componentes
	Check6_1.setVisible(true);
	Check6_2.setVisible(true);
	Check6_3.setVisible(true);
	Check6_4.setVisible(true);
	Check6_5.setVisible(true);
	Check6_6.setVisible(true);
	Check5_6.setVisible(true);
	Check4_6.setVisible(true);
	Check3_6.setVisible(true);
	Check2_6.setVisible(true);
	Check1_6.setVisible(true);
	eti_6a.setVisible(true);
	eti_6b.setVisible(true);
	eti_6c.setVisible(true);
	Checkp_6.setVisible(true);
	Checkq_6.setVisible(false);
	if (abuelo.modeloDefinir.getNumLetras()!=1) Checkq_6.setVisible(true);
	activar5();
}

/**
 * End of the hiding chain: hides every cell in row and column 6, its labels and its p/q boxes.
 * Only visibility changes; selected states and the model keep their values.
 */
void desactivar6(){
//Los checkboxes de el punto 6 desaparecen
	Check6_1.setVisible(false); Check6_2.setVisible(false); Check6_3.setVisible(false); Check6_4.setVisible(false); Check6_5.setVisible(false); Check6_6.setVisible(false);
	Check5_6.setVisible(false); Check4_6.setVisible(false); Check3_6.setVisible(false); Check2_6.setVisible(false); Check1_6.setVisible(false); 
	eti_6a.setVisible(false); eti_6b.setVisible(false);eti_6c.setVisible(false);
	Checkq_6.setVisible(false);	Checkp_6.setVisible(false); 
}

/**
 * Hides point 5's cells, labels and values, then calls desactivar6, so desactivarN always hides
 * points N through 6.
 */
void desactivar5(){
//Los checkboxes de el punto 5 desaparecen
	Check5_1.setVisible(false); Check5_2.setVisible(false); Check5_3.setVisible(false); 
	Check5_4.setVisible(false); Check5_5.setVisible(false); Check4_5.setVisible(false); 
	Check3_5.setVisible(false); Check2_5.setVisible(false); Check1_5.setVisible(false); 
	eti_5a.setVisible(false);   eti_5b.setVisible(false); 
	Checkq_5.setVisible(false);	Checkp_5.setVisible(false); eti_5c.setVisible(false);
	desactivar6();
}

/**
 * Hides point 4 and chains to desactivar5, so points 4–6 disappear together.
 */
void desactivar4(){
//Los checkboxes de el punto 4 desaparecen
	Check4_1.setVisible(false); Check4_2.setVisible(false); Check4_3.setVisible(false); Check4_4.setVisible(false); 
	Check3_4.setVisible(false); Check2_4.setVisible(false); Check1_4.setVisible(false); eti_4a.setVisible(false); 
	eti_4b.setVisible(false); Checkq_4.setVisible(false);	Checkp_4.setVisible(false); eti_4c.setVisible(false);
	desactivar5();
}

/**
 * Hides point 3 and, through the chain, points 4–6; the constructor uses it to start with a
 * two-point grid.
 */
void desactivar3(){
//Los checkboxes de el punto 3 desaparecen
	Check3_1.setVisible(false); Check3_2.setVisible(false); Check3_3.setVisible(false); 
	Check2_3.setVisible(false); Check1_3.setVisible(false); eti_3a.setVisible(false);
	eti_3b.setVisible(false);   Checkq_3.setVisible(false);	Checkp_3.setVisible(false); eti_3c.setVisible(false);
	desactivar4();
}

/**
 * Sets or clears letter 1 (q) at point index 0 according to the box's new state, then lets the
 * model recompute through comprobar() and pushes the results to the window with
 * establecer_valores(). Unlike the relation handlers it does not repaint the drawing. The cast
 * assumes the event comes from a JCheckBox.
 */
public void Checkq_1_actionPerformed(ActionEvent e) {
// cambia el valor de 'q' en el punto 1
	JCheckBox x=(JCheckBox)e.getSource();
		if (x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(0,1,abuelo.modeloDefinir.nmax_letras());
		else abuelo.modeloDefinir.getValores().clearLetra(0,1,abuelo.modeloDefinir.nmax_letras());
	abuelo.modeloDefinir.comprobar();	
	abuelo.establecer_valores();
}

/**
 * Same as Checkq_1 for point index 1.
 */
public void Checkq_2_actionPerformed(ActionEvent e) {
// cambia el valor de 'q' en el punto 2
	JCheckBox x=(JCheckBox)e.getSource();
		if (x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(1,1,abuelo.modeloDefinir.nmax_letras());
		else abuelo.modeloDefinir.getValores().clearLetra(1,1,abuelo.modeloDefinir.nmax_letras());
	abuelo.modeloDefinir.comprobar();	
	abuelo.establecer_valores();
}

/**
 * Same as Checkq_1 for point index 2.
 */
public void Checkq_3_actionPerformed(ActionEvent e) {
// cambia el valor de 'q' en el punto 3
	JCheckBox x=(JCheckBox)e.getSource();
		if (x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(2,1,abuelo.modeloDefinir.nmax_letras());
		else abuelo.modeloDefinir.getValores().clearLetra(2,1,abuelo.modeloDefinir.nmax_letras());
	abuelo.modeloDefinir.comprobar();	
	abuelo.establecer_valores();
}

/**
 * Same as Checkq_1 for point index 3.
 */
public void Checkq_4_actionPerformed(ActionEvent e) {
// cambia el valor de 'q' en el punto 4
	JCheckBox x=(JCheckBox)e.getSource();
		if (x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(3,1,abuelo.modeloDefinir.nmax_letras());
		else abuelo.modeloDefinir.getValores().clearLetra(3,1,abuelo.modeloDefinir.nmax_letras());
	abuelo.modeloDefinir.comprobar();	
	abuelo.establecer_valores();
}

/**
 * Same as Checkq_1 for point index 4.
 */
public void Checkq_5_actionPerformed(ActionEvent e) {
// cambia el valor de 'q' en el punto 5
	JCheckBox x=(JCheckBox)e.getSource();
		if (x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(4,1,abuelo.modeloDefinir.nmax_letras());
		else abuelo.modeloDefinir.getValores().clearLetra(4,1,abuelo.modeloDefinir.nmax_letras());
	abuelo.modeloDefinir.comprobar();	
	abuelo.establecer_valores();
}

/**
 * Same as Checkq_1 for point index 5, the last point.
 */
public void Checkq_6_actionPerformed(ActionEvent e) {
// cambia el valor de 'q' en el punto 6
	JCheckBox x=(JCheckBox)e.getSource();
		if (x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(5,1,abuelo.modeloDefinir.nmax_letras());
		else abuelo.modeloDefinir.getValores().clearLetra(5,1,abuelo.modeloDefinir.nmax_letras());
	abuelo.modeloDefinir.comprobar();	
	abuelo.establecer_valores();
}

/**
 * Sets or clears letter 0 (p) at point index 0, then recomputes and refreshes in the same order as
 * the q handlers; comprobar() must run before establecer_valores() so the displayed values match
 * the new model.
 */
public void Checkp_1_actionPerformed(ActionEvent e) {
// cambia el valor de 'p' en el punto 1
	JCheckBox x=(JCheckBox)e.getSource();
		if(x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(0,0,abuelo.modeloDefinir.nmax_letras()); 
		else abuelo.modeloDefinir.getValores().clearLetra(0,0,abuelo.modeloDefinir.nmax_letras()); 
   abuelo.modeloDefinir.comprobar();	
	abuelo.establecer_valores();
}

/**
 * p handler for point index 1.
 */
public void Checkp_2_actionPerformed(ActionEvent e) {
// cambia el valor de 'p' en el punto 2
	JCheckBox x=(JCheckBox)e.getSource();
		if(x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(1,0,abuelo.modeloDefinir.nmax_letras()); 
		else abuelo.modeloDefinir.getValores().clearLetra(1,0,abuelo.modeloDefinir.nmax_letras()); 
   abuelo.modeloDefinir.comprobar();
	abuelo.establecer_valores();
}

/**
 * p handler for point index 2.
 */
public void Checkp_3_actionPerformed(ActionEvent e) {
// cambia el valor de 'p' en el punto 3
	JCheckBox x=(JCheckBox)e.getSource();
		if(x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(2,0,abuelo.modeloDefinir.nmax_letras());
		else abuelo.modeloDefinir.getValores().clearLetra(2,0,abuelo.modeloDefinir.nmax_letras());
	abuelo.modeloDefinir.comprobar();
	abuelo.establecer_valores();
}

/**
 * p handler for point index 3.
 */
public void Checkp_4_actionPerformed(ActionEvent e) {
// cambia el valor de 'p' en el punto 4
	JCheckBox x=(JCheckBox)e.getSource();
		if(x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(3,0,abuelo.modeloDefinir.nmax_letras()); 
		else abuelo.modeloDefinir.getValores().clearLetra(3,0,abuelo.modeloDefinir.nmax_letras()); 
   abuelo.modeloDefinir.comprobar();
	abuelo.establecer_valores();
}

/**
 * p handler for point index 4.
 */
public void Checkp_5_actionPerformed(ActionEvent e) {
// cambia el valor de 'p' en el punto 5
	JCheckBox x=(JCheckBox)e.getSource();
		if(x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(4,0,abuelo.modeloDefinir.nmax_letras());
		else abuelo.modeloDefinir.getValores().clearLetra(4,0,abuelo.modeloDefinir.nmax_letras());
	abuelo.modeloDefinir.comprobar();
	abuelo.establecer_valores();
}

/**
 * p handler for point index 5.
 */
public void Checkp_6_actionPerformed(ActionEvent e) {
// cambia el valor de 'p' en el punto 6
	JCheckBox x=(JCheckBox)e.getSource();
		if(x.isSelected()) abuelo.modeloDefinir.getValores().setLetra(5,0,abuelo.modeloDefinir.nmax_letras());
		else abuelo.modeloDefinir.getValores().clearLetra(5,0,abuelo.modeloDefinir.nmax_letras());
	abuelo.modeloDefinir.comprobar();
	abuelo.establecer_valores();
}

/**
 * Adds or removes the pair (0, 0) in the accessibility relation according to the box's new state,
 * then recomputes the model, refreshes the result boxes and repaints abuelo.Dibujo's content panel
 * so the drawn graph shows the new arrow. Each relation handler below repeats this with its own
 * cell.
 */
public void Check1_1_actionPerformed(ActionEvent e) {
// cambia la relación entre 1 y 1
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(0,0, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(0,0, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (0, 1): from point 1 to point 2.
 */
public void Check1_2_actionPerformed(ActionEvent e) {
// cambia la relación entre 1 y 2
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(0,1, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(0,1, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (0, 2): from point 1 to point 3.
 */
public void Check1_3_actionPerformed(ActionEvent e) {
// cambia la relación entre 1 y 3
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(0,2, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(0,2, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (0, 3): from point 1 to point 4.
 */
public void Check1_4_actionPerformed(ActionEvent e) {
// cambia la relación entre 1 y 4
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(0,3, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(0,3, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (0, 4): from point 1 to point 5.
 */
public void Check1_5_actionPerformed(ActionEvent e) {
// cambia la relación entre 1 y 5
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(0,4, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(0,4, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (0, 5): from point 1 to point 6.
 */
public void Check1_6_actionPerformed(ActionEvent e) {
// cambia la relación entre 1 y 6
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(0,5, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(0,5, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (1, 0): from point 2 to point 1, the reverse of Check1_2.
 */
public void Check2_1_actionPerformed(ActionEvent e) {
// cambia la relación entre 2 y 1
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(1,0, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(1,0, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (1, 1): reflexive entry of point 2.
 */
public void Check2_2_actionPerformed(ActionEvent e) {
// cambia la relación entre 2 y 2
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(1,1,abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(1,1, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (1, 2): from point 2 to point 3.
 */
public void Check2_3_actionPerformed(ActionEvent e) {
// cambia la relación entre 2 y 3
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(1,2, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(1,2, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (1, 3): from point 2 to point 4.
 */
public void Check2_4_actionPerformed(ActionEvent e) {
// cambia la relación entre 2 y 4
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(1,3, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(1,3, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (1, 4): from point 2 to point 5.
 */
public void Check2_5_actionPerformed(ActionEvent e) {
// cambia la relación entre 2 y 5
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(1,4,  abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(1,4,  abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (1, 5): from point 2 to point 6.
 */
public void Check2_6_actionPerformed(ActionEvent e) {
// cambia la relación entre 2 y 6
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(1,5,  abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(1,5,  abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (2, 0): from point 3 to point 1.
 */
public void Check3_1_actionPerformed(ActionEvent e) {
// cambia la relación entre 3 y 1
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(2,0, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(2,0, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (2, 1): from point 3 to point 2.
 */
public void Check3_2_actionPerformed(ActionEvent e) {
// cambia la relación entre 3 y 2
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(2,1, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(2,1, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (2, 2): reflexive entry of point 3.
 */
public void Check3_3_actionPerformed(ActionEvent e) {
// cambia la relación entre 3 y 3
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(2,2, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(2,2, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (2, 3): from point 3 to point 4.
 */
public void Check3_4_actionPerformed(ActionEvent e) {
// cambia la relación entre 3 y 4
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(2,3, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(2,3, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (2, 4): from point 3 to point 5.
 */
public void Check3_5_actionPerformed(ActionEvent e) {
// cambia la relación entre 3 y 5
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(2,4, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(2,4, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (2, 5): from point 3 to point 6.
 */
public void Check3_6_actionPerformed(ActionEvent e) {
// cambia la relación entre 3 y 6
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(2,5, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(2,5, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (3, 0): from point 4 to point 1.
 */
public void Check4_1_actionPerformed(ActionEvent e) {
// cambia la relación entre 4 y 1
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(3,0, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(3,0, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (3, 1): from point 4 to point 2.
 */
public void Check4_2_actionPerformed(ActionEvent e) {
// cambia la relación entre 4 y 2
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(3,1, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(3,1, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (3, 2): from point 4 to point 3.
 */
public void Check4_3_actionPerformed(ActionEvent e) {
// cambia la relación entre 4 y 3
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(3,2, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(3,2, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (3, 3): reflexive entry of point 4.
 */
public void Check4_4_actionPerformed(ActionEvent e) {
// cambia la relación entre 4 y 4
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(3,3, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(3,3, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (3, 4): from point 4 to point 5.
 */
public void Check4_5_actionPerformed(ActionEvent e) {
// cambia la relación entre 4 y 5
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(3,4, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(3,4, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (3, 5): from point 4 to point 6.
 */
public void Check4_6_actionPerformed(ActionEvent e) {
// cambia la relación entre 4 y 6
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(3,5, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(3,5, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (4, 0): from point 5 to point 1.
 */
public void Check5_1_actionPerformed(ActionEvent e) {
// cambia la relación entre 5 y 1
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(4,0, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(4,0, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (4, 1): from point 5 to point 2.
 */
public void Check5_2_actionPerformed(ActionEvent e) {
// cambia la relación entre 5 y 2
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(4,1, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(4,1, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (4, 2): from point 5 to point 3.
 */
public void Check5_3_actionPerformed(ActionEvent e) {
// cambia la relación entre 5 y 3
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(4,2, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(4,2, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (4, 3): from point 5 to point 4.
 */
public void Check5_4_actionPerformed(ActionEvent e) {
// cambia la relación entre 5 y 4
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(4,3, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(4,3, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (4, 4): reflexive entry of point 5.
 */
public void Check5_5_actionPerformed(ActionEvent e) {
// cambia la relación entre 5 y 5
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(4,4, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(4,4, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (4, 5): from point 5 to point 6.
 */
public void Check5_6_actionPerformed(ActionEvent e) {
// cambia la relación entre 5 y 6
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(4,5, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(4,5, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (5, 0): from point 6 to point 1.
 */
public void Check6_1_actionPerformed(ActionEvent e) {
// cambia la relación entre 6 y 1
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(5,0,abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(5,0, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (5, 1): from point 6 to point 2.
 */
public void Check6_2_actionPerformed(ActionEvent e) {
// cambia la relación entre 6 y 2
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(5,1, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(5,1, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (5, 2): from point 6 to point 3.
 */
public void Check6_3_actionPerformed(ActionEvent e) {
// cambia la relación entre 6 y 3
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(5,2, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(5,2, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (5, 3): from point 6 to point 4.
 */
public void Check6_4_actionPerformed(ActionEvent e) {
// cambia la relación entre 6 y 4
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(5,3, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(5,3, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (5, 4): from point 6 to point 5.
 */
public void Check6_5_actionPerformed(ActionEvent e) {
// cambia la relación entre 6 y 5
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(5,4, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(5,4, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
  abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Pair (5, 5): reflexive entry of point 6, the last grid cell.
 */
public void Check6_6_actionPerformed(ActionEvent e) {
// cambia la relación entre 6 y 6
JCheckBox x = (JCheckBox)e.getSource();
	if (x.isSelected()) abuelo.modeloDefinir.getR().setRelacion(5,5, abuelo.modeloDefinir.nmax_puntos());
	else abuelo.modeloDefinir.getR().clearRelacion(5,5, abuelo.modeloDefinir.nmax_puntos());
  abuelo.modeloDefinir.comprobar();
  abuelo.establecer_valores();
   abuelo.Dibujo.contentPanel.repaint();	
}

/**
 * Passes the typed formula, the owner window and the current letter count to a new
 * dialogoComprobar. The model's hayFormula flag is true only while that constructor runs and is
 * reset as soon as it returns, whatever the dialog does afterwards.
 */
public void botonComprobar_actionPerformed(ActionEvent e) {
//Evalua la fórmula en el modelo introducido
	formula=comprobacion.getText();	
  abuelo.modeloDefinir.hayFormula=true;
		new dialogoComprobar(formula,abuelo,abuelo.modeloDefinir.getNumLetras());
  abuelo.modeloDefinir.hayFormula=false;
}

/**
 * Splices a character at the caret. The text is cut into the part before the caret and the part
 * from the caret to the end, the character is put between them, and the caret moves just past it.
 * Example: text "pq" with the caret at 1 becomes "p(q" with the caret at 2. A selection is not
 * replaced; the character goes in at the caret.
 */
public void parentesisAbierto_actionPerformed(ActionEvent e) {
//inserta un paréntesis izquierdo
	formula=comprobacion.getText();
	// Read before rebuilding the text, because setText moves the caret.
	int p=comprobacion.getCaretPosition();
	// getText(offset, length) on the text component declares BadLocationException, hence the try;
	// if any step throws, the later steps are skipped and nothing is reported.
	try {
		String cadena = comprobacion.getText();
		String aux1 = cadena.substring(0,p);
		// Length is the total minus the caret position, so this is everything from the caret to
		// the end.
		String aux2 = comprobacion.getText(p,cadena.length()-aux1.length());
		cadena = aux1+"("+aux2;
		comprobacion.setText(cadena);
		comprobacion.requestFocus();
		// p+1 never exceeds the new length, since exactly one character was inserted.
		comprobacion.setCaretPosition(p+1);
	}
	catch (Exception ex){}
}

/**
 * Same splice as parentesisAbierto, inserting ")".
 */
public void parentesisCerrado_actionPerformed(ActionEvent e) {
//inserta un paréntesis derecho
	formula=comprobacion.getText();
	int p=comprobacion.getCaretPosition();
	try {
		String cadena = comprobacion.getText();
		String aux1 = cadena.substring(0,p);
		String aux2 = comprobacion.getText(p,cadena.length()-aux1.length());
		cadena = aux1+")"+aux2;
		comprobacion.setText(cadena);
		comprobacion.requestFocus();
		comprobacion.setCaretPosition(p+1);
	}
	catch (Exception ex){}
}

/**
 * Same splice, inserting the negation character this panel uses.
 */
public void negacion_actionPerformed(ActionEvent e) {
//inserta una negación
	formula=comprobacion.getText();
	int p=comprobacion.getCaretPosition();
	try {
		String cadena = comprobacion.getText();
		String aux1 = cadena.substring(0,p);
		String aux2 = comprobacion.getText(p,cadena.length()-aux1.length());
		cadena = aux1+"\u00ac"+aux2;
		comprobacion.setText(cadena);
		comprobacion.requestFocus();
		comprobacion.setCaretPosition(p+1);
	}
	catch (Exception ex){}
}

/**
 * Same splice, inserting the character this panel uses for conjunction; a parser reading this
 * field must accept the same character.
 */
public void conjuncion_actionPerformed(ActionEvent e) {
//inserta una conjunción
	formula=comprobacion.getText();
	int p=comprobacion.getCaretPosition();
	try {
		String cadena = comprobacion.getText();
		String aux1 = cadena.substring(0,p);
		String aux2 = comprobacion.getText(p,cadena.length()-aux1.length());
		cadena = aux1+"\u06f8"+aux2; 
		comprobacion.setText(cadena);
		comprobacion.requestFocus();
		comprobacion.setCaretPosition(p+1);
	}
	catch (Exception ex){}
}

/**
 * Same splice, inserting the character this panel uses for disjunction; it must match what the
 * formula checker accepts.
 */
public void disyuncion_actionPerformed(ActionEvent e) {
//inserta una disyunción
	formula=comprobacion.getText();
	int p=comprobacion.getCaretPosition();
	try {
		String cadena = comprobacion.getText();
		String aux1 = cadena.substring(0,p);
		String aux2 = comprobacion.getText(p,cadena.length()-aux1.length());
		cadena = aux1+"\u06f7"+aux2; 
		comprobacion.setText(cadena);
		comprobacion.requestFocus();
		comprobacion.setCaretPosition(p+1);
	}
	catch (Exception ex){}
}

/**
 * Same splice, inserting the conditional arrow.
 */
public void condicional_actionPerformed(ActionEvent e) {
//inserta una condicional
	formula=comprobacion.getText();
	int p=comprobacion.getCaretPosition();
	try {
		String cadena = comprobacion.getText();
		String aux1 = cadena.substring(0,p);
		String aux2 = comprobacion.getText(p,cadena.length()-aux1.length());
		cadena = aux1+"\u2192"+aux2;
		comprobacion.setText(cadena);
		comprobacion.requestFocus();
		comprobacion.setCaretPosition(p+1);
	}
	catch (Exception ex){}
}

/**
 * Same splice, inserting the biconditional arrow.
 */
public void bicondicional_actionPerformed(ActionEvent e) {
//inserta una bicondicional
	formula=comprobacion.getText();
	int p=comprobacion.getCaretPosition();
	try {
		String cadena = comprobacion.getText();
		String aux1 = cadena.substring(0,p);
		String aux2 = comprobacion.getText(p,cadena.length()-aux1.length());
		cadena = aux1+"\u2194"+aux2;
		comprobacion.setText(cadena);
		comprobacion.requestFocus();
		comprobacion.setCaretPosition(p+1);
	}
	catch (Exception ex){}
}

/**
 * Same splice, inserting the necessity box, the same symbol shown in the formula legend.
 */
public void necesario_actionPerformed(ActionEvent e) {
//inserta un necesario
	formula=comprobacion.getText();
	int p=comprobacion.getCaretPosition();
	try {
		String cadena = comprobacion.getText();
		String aux1 = cadena.substring(0,p);
		String aux2 = comprobacion.getText(p,cadena.length()-aux1.length());
		cadena = aux1+"\u25a1"+aux2;
		comprobacion.setText(cadena);
		comprobacion.requestFocus();
		comprobacion.setCaretPosition(p+1);
	}
	catch (Exception ex){}
}

/**
 * Same splice, inserting the possibility diamond, the same symbol shown in the formula legend.
 */
public void posible_actionPerformed(ActionEvent e) {
//inserta un posible
	formula=comprobacion.getText();
	int p=comprobacion.getCaretPosition();
	try {
		String cadena = comprobacion.getText();
		String aux1 = cadena.substring(0,p);
		String aux2 = comprobacion.getText(p,cadena.length()-aux1.length());
		cadena = aux1+"\u25ca"+aux2; 
		comprobacion.setText(cadena);
		comprobacion.requestFocus();
		comprobacion.setCaretPosition(p+1);
	}
	catch (Exception ex){}
}

}

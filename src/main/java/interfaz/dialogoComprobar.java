package interfaz;

import Modelos.Formula;
import Modelos.FormulaValida;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * Modal dialog showing whether the formula holds at each model point and in the whole model.
 */
public class dialogoComprobar extends JDialog {
  
  private JPanel panel = new JPanel(); //contenido del JDialog
  private Vent_P panelPrincipal;//objeto que permite el acceso a los métodos públicos del panel principal
  private Box hBox = Box.createHorizontalBox();//caja horizontal para el panel de resultados
  private Box vBox1 = Box.createVerticalBox();//caja vertical para el panel de resultados1ª columna
  private Box vBox2 = Box.createVerticalBox();//caja vertical para el panel de resultados2ª columna
  private Box vBox3 = Box.createVerticalBox();//caja vertical para el panel de resultados3ª columna
  
  private JLabel Form=new JLabel();//fórmula validada
  private JLabel pto1=new JLabel("Validez en punto 1:    ");
  private JLabel pto2=new JLabel("Validez en punto 2:    ");
  private JLabel pto3=new JLabel("Validez en punto 3:    ");
  private JLabel pto4=new JLabel("Validez en punto 4:    ");
  private JLabel pto5=new JLabel("Validez en punto 5:    ");
  private JLabel pto6=new JLabel("Validez en punto 6:    ");
  private JLabel mundo=new JLabel("Validez en modelo:    ");//resultado final de la validez
  
  private JTextArea tA1=new JTextArea();//área de texto para mostrar los resultados respectivos
  private JTextArea tA2=new JTextArea();
  private JTextArea tA3=new JTextArea();
  private JTextArea tA4=new JTextArea();
  private JTextArea tA5=new JTextArea();
  private JTextArea tA6=new JTextArea();
  private JTextArea tAmundo=new JTextArea();
  private Border border5;//borde del área de texto de los resultados
  
  private String formula;//fórmula a comprobar
  private int nLetras; //numero de letras proposicionales
  private Color rojo=new Color(250,50,100); //colores para indicar resultados
  private Color verde=new Color(50,250,150);
  
  /**
   * All work happens in the constructor. With a valid formula, the modal setVisible call blocks
   * here until the dialog closes. Any exception, including one from a null formula, is only
   * printed.
   */
  public dialogoComprobar(String f, Vent_P padre, int nLetras){
    super(padre, "Comprobación de fórmula", true);
    try{ 
      formula=f;//asigna los valores pasados al diálogo
      panelPrincipal=padre;
      this.nLetras=nLetras;
      border5=BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151));
      comprobar();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  
  //procedimiento de comprobación
  private void comprobar() throws Exception{
    // For an empty formula only a warning is shown and this dialog is never made visible.
    if (formula.equals("")){//si no se ha introducido fórmula
      JFrame frame=new JFrame();
      JOptionPane.showMessageDialog(
          frame,"No se ha introducido ninguna fórmula para comprobar",
          "Comprobación de fórmula",
          JOptionPane.WARNING_MESSAGE);
      frame.dispose();
    }
    else{//si hay fórmula se analiza su validez
      // The message boxes are owned by a fresh JFrame that is never shown, not by this dialog, and
      // that frame is disposed once its message closes.
      JFrame frame=new JFrame();
      FormulaValida fValida=new FormulaValida(formula,nLetras);
      // For an invalid formula only an error message is shown and this dialog stays hidden.
      if (fValida.esValida()==false){//si la fórmula no es válida
        JOptionPane.showMessageDialog(
            frame,"La Fórmula introducida no es válida", "Revisar fórmula",
            JOptionPane.ERROR_MESSAGE);
        frame.dispose();
      }
      else{
        setSize(300,250);
        Dimension dim=panelPrincipal.getSize();//tamaño del panel principal
        // The position comes from the main window's size, not from its location. A 1000x800 window
        // puts the dialog at (200, 200) on screen.
        setLocation(dim.width/5, dim.height/4);
        // The contents must be built before setVisible, because on a modal dialog that call
        // blocks.
        fCorrecta();//muestra resultados
        setVisible(true);
      }
    }
  }
  
  //método que muestra el resultado
  private void fCorrecta(){
    // This runs once per dialog, so the field labels, areas and boxes are added only once. The
    // default content pane is a JPanel with BorderLayout, so the cast and the NORTH and PAGE_END
    // constraints hold.
    panel = (JPanel) getContentPane();
    Form.setText("Validez de la fórmula:   "+formula);//muestra la fórmula
    Form.setFont(new Font("Dialog", Font.ITALIC, 14));//fuente del texto del JLabel
    
    JPanel panelFormula=new JPanel();//panel fórmula
    panelFormula.setLayout(new FlowLayout());//centra el JLabel fórmula en el panel
    panelFormula.add(Form);//añade la etiqueta de la fórmula
    panel.add(panelFormula, BorderLayout.NORTH);//añade el panel al Jdialog
    
    JPanel panelBotones=new JPanel();//panel para el botón aceptar
    panelBotones.setLayout(new FlowLayout());
    JButton botonAceptar=new JButton("Aceptar");//botón aceptar
    botonAceptar.addActionListener(new botonAceptar_actionAdapter(this));
    // Pressing Enter triggers Aceptar.
    getRootPane().setDefaultButton(botonAceptar);//activa el botón por defecto
    panelBotones.add(botonAceptar);
    panel.add(panelBotones, BorderLayout.PAGE_END);   
    
    //área de los resultados para la validez de la fórmula
    JPanel panelEtiquetas=new JPanel();
    panelEtiquetas.setLayout(new FlowLayout());
    // It is added with no constraint, so it takes the BorderLayout centre.
    panel.add(panelEtiquetas);
    panelEtiquetas.setVisible(true);
    
    //procedimiento para formar y analizar la fórmula
    Formula f=new Formula(formula);
    f.Analizar();
    
    //colocar resultados
    panelEtiquetas.add(hBox);//añade la caja horizontal al panel de resultados
    // Rows line up by order: the Nth label in vBox1 faces the Nth text area in vBox2.
    vBox1.add(pto1);//añade etiquetas
    vBox1.add(pto2);
    vBox1.add(pto3);
    vBox1.add(pto4);
    vBox1.add(pto5);
    vBox1.add(pto6);
    hBox.add(vBox1);//añade a caja horizontal
    vBox2.add(tA1);//añade áreas de texto para los resultados
    tA1.setEditable(false);//que no se puedan cambiar los resultados
    vBox2.add(tA2);
    tA2.setEditable(false);
    vBox2.add(tA3);
    tA3.setEditable(false);
    vBox2.add(tA4);
    tA4.setEditable(false);
    vBox2.add(tA5);
    tA5.setEditable(false);
    vBox2.add(tA6);
    tA6.setEditable(false);
    hBox.add(vBox2);
    mundo.setFont(new Font("Dialog", Font.BOLD, 13));//fuente del JLabel
    tAmundo.setBorder(border5);//borde del area de texto de la etiqueta resultado
    tAmundo.setBackground(new Color(230, 230, 255));//color del área de texto resultado
    tAmundo.setEditable(false);//para que no se pueda cambiar el resultado
    mundo.setForeground(new Color(50, 150, 250));//cambiar color del label
    // mundo and tAmundo go last in their columns, so they share the seventh row.
    vBox1.add(mundo);//añade el JLabel
    vBox2.add(tAmundo);
    
    // The overall result comes from its own call, not from combining the per-point rows.
    boolean valor = panelPrincipal.modeloDefinir.getFormulaModelo(formula);
    
    int nPtos=panelPrincipal.modeloDefinir.getNumPtos();//numero de puntos del modelo
    // Case N hides the rows above N and fills rows 1 to N. Any other count leaves all six rows
    // visible and empty.
    switch (nPtos){//según el numero de puntos se realiza la comprobación
      case 2:{
        ver2();//oculta resultados 3, 4, 5 y 6
        comprobar2();
        break;
      }
      case 3:
        ver3();//oculta resultados 4, 5 y 6
        comprobar3();
        break;
      case 4:
        ver4();//oculta resultados 5 y 6
        comprobar4();
        break;
      case 5:
        ver5();//oculta el resultado 6
        comprobar5();
        break;
      case 6:
        comprobar6();//muestra los resultados de los 6 puntos
        break;
    }
    if (valor){//si el resultado final es verdadero
      tAmundo.setForeground(verde);//poner área de texto en color verde
      tAmundo.setText(" Verdadera ");
    }
    else{//si el resultado final es falso
      tAmundo.setForeground(rojo);//letras del JTextArea rojo
      tAmundo.setText(" Falsa ");
    }
  }
  
  /**
   * Hides row 3, then chains through ver3, ver4 and ver5 to hide rows 4 to 6.
   */
  private void ver2(){
    //ocultar resultados 3, 4, 5 y 6
    tA3.setVisible(false);
    pto3.setVisible(false);
    ver3();
  }
  
  /**
   * Point k is read with index k-1. comprobar3 to comprobar6 fill their own row and then fall back
   * down to this one for rows 1 and 2.
   */
  private void comprobar2(){
    boolean res = panelPrincipal.modeloDefinir.getCumpleFormula(0);//comprueba resultado del punto 1
    if (res) {
      tA1.setText(" Verdadera ");
      tA1.setForeground(verde);//color verde al área de texto
    }
    else {
      tA1.setText("Falsa ");
      tA1.setForeground(rojo);//color rojo al área de texto
    }
    
    res = panelPrincipal.modeloDefinir.getCumpleFormula(1);//comprueba resultado del punto 2
    if (res) {
      tA2.setText(" Verdadera ");
      tA2.setForeground(verde);//color verde al área de texto
    }
    else {
      tA2.setText("Falsa ");
      tA2.setForeground(rojo);//color rojo al área de texto
    }
  }
  
  /**
   * Hides row 4, then chains on to hide rows 5 and 6.
   */
  private void ver3(){
    //ocultar resultados 4, 5 y 6
    tA4.setVisible(false);
    pto4.setVisible(false);
    ver4();
  }
  
  private void comprobar3(){
    boolean res = panelPrincipal.modeloDefinir.getCumpleFormula(2);//comprueba resultado del punto 3
    if (res) {
      tA3.setText(" Verdadera ");
      tA3.setForeground(verde);//color verde al área de texto
    }
    else {
      tA3.setText("Falsa ");
      tA3.setForeground(rojo);//color rojo al área de texto
    }
    comprobar2();//comprobar los anteriores
  }
  
  private void ver4(){
    //ocultar resultados 5 y 6
    tA5.setVisible(false);
    pto5.setVisible(false);
    ver5();
  }
  
  private void comprobar4(){
    boolean res = panelPrincipal.modeloDefinir.getCumpleFormula(3);//comprueba resultado del punto 4
    if (res) {
      tA4.setText(" Verdadera ");
      tA4.setForeground(verde);//color verde al área de texto
    }
    else {
      tA4.setText("Falsa ");
      tA4.setForeground(rojo);//color rojo al área de texto
    }
    comprobar3();//comprobar los anteriores
  }
  
  /**
   * End of the hiding chain: only row 6 is hidden here.
   */
  private void ver5(){
    tA6.setVisible(false);
    pto6.setVisible(false);
  }
  
  private void comprobar5(){
    boolean res = panelPrincipal.modeloDefinir.getCumpleFormula(4);//comprueba resultado del punto 5
    if (res) {
      tA5.setText(" Verdadera ");
      tA5.setForeground(verde);//color verde al área de texto
    }
    else {
      tA5.setText("Falsa ");
      tA5.setForeground(rojo);//color rojo al área de texto
    }
    comprobar4();//comprobar los anteriores
  }
  
  private void comprobar6(){
    boolean res = panelPrincipal.modeloDefinir.getCumpleFormula(5);//comprueba resultado del punto 6
    if (res) {
      tA6.setText(" Verdadera ");
      tA6.setForeground(verde);//color verde al área de texto
    }
    else {
      tA6.setText("Falsa ");
      tA6.setForeground(rojo);//color rojo al área de texto
    }
    comprobar5();//comprobar los anteriores
  }
}

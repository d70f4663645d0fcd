/*
 * Builds the main window of a modal-logic tool and produces its HTML reports. The constructor only
 * shows a borderless start screen with an Iniciar button. jbInit, which the constructor does not
 * call, sizes the frame, places three internal windows on a desktop pane, checks the defining
 * model and installs the menu bar. Two models are held side by side, modeloDefinir and
 * modeloGenerar. establecer_valores copies the defining model's property results into three styled
 * text boxes as coloured Sí/No lines, using the style names that inicia_estilos registers. The
 * Archivo menu writes an HTML report of whichever model the selected tab shows, with a JPEG of the
 * drawing.
 */
package interfaz;

import Ayuda.Ayuda_2;

import Modelos.Generador;
import Modelos.Modelo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class Vent_P extends JFrame {
   private JPanel contentPane;
   private JMenuBar jMenuBar1 = new JMenuBar();
   private JMenu jMenuFile = new JMenu();
   private JMenuItem Exportar = new JMenuItem();
   private JMenuItem Informe = new JMenuItem();
   private JMenuItem jMenuFileExit = new JMenuItem();
   private JMenu jMenuHelp = new JMenu();
   private JMenuItem Contenidos=new JMenuItem();
   private JMenuItem jMenuHelpAbout = new JMenuItem();
   private JMenu jVer = new JMenu();
   private JCheckBoxMenuItem VerMundo = new JCheckBoxMenuItem();
   private JCheckBoxMenuItem VerFormulas = new JCheckBoxMenuItem();
   private JCheckBoxMenuItem VerGeneral = new JCheckBoxMenuItem();
   private StyleContext sc=new StyleContext();
   private Style rojo,verde,azul;
   String[] GRel={"Da Igual\n","Da Igual\n","Da Igual\n","Da Igual\n","Da Igual"};
   /**
    * Text for each of the five lines of a results box. establecer_valores overwrites all five
    * entries for each box in turn, so after it runs they hold the lines of the last box it filled.
    */
   String[] GRel2={"   No\n","   No\n","   No\n","   No\n","   No\n"};
   String[] RelStilo={"azul","azul","azul","azul","azul"};
   /**
    * Style keys for the lines in GRel2, using the names registered by inicia_estilos. The entries
    * start as rojo to match the initial No text.
    */
   String[] RelStilo2={"rojo","rojo","rojo","rojo","rojo"};
   String[] GForm={"Da Igual\n","Da Igual\n","Da Igual\n","Da Igual\n","Da Igual"};
   String[] FormStilo={"azul","azul","azul","azul","azul"};
   /**
    * Model edited in the defining tab. establecer_valores and controlpuntos read it, and the
    * report uses it when panelDefinir is the selected tab.
    */
   Modelo modeloDefinir=new Modelo(1,2);
   /**
    * Model behind the generating tab; the report uses it whenever a tab other than panelDefinir is
    * selected.
    */
   Generador modeloGenerar=new Generador(2,1);
   /**
    * Becomes the frame's content pane in jbInit and holds the three internal windows.
    * generarInforme searches its frames for the drawing.
    */
   JDesktopPane Desktop=new JDesktopPane();       
   /**
    * These three stay null until jbInit creates them, so the menu actions, controlpuntos and
    * establecer_valores depend on jbInit having run.
    */
   VentanaGenerador Generador;   
   VentanaDibujo Dibujo;
   VentanaGeneral General;
   private BorderLayout borderLayout1 = new BorderLayout();
   boolean panelComprobar=true;
   /**
    * Separate borderless window for the start screen, built by pantallaInicial.
    */
   JFrame inicio= new JFrame();
   private JButton ini= new JButton("Iniciar");
   private JEditorPane jep= new JEditorPane();
   boolean seleccionadoDefinir=true;
   /**
    * Set to 1 when the screen is narrower than 1024 pixels and to 2 otherwise. It stays 0 until
    * jbInit runs.
    */
   public int caso;

   //Construcción del formulario
   public Vent_P() {
    
    setTitle("Logica Modal");
    try {
      // Closing the frame does nothing on its own. this_windowClosing reacts to the close by
      // opening the exit dialog.
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      // Only the start screen is built here; the main window's contents come from jbInit.
      pantallaInicial();
    }
    catch (Exception exception) {
      // pantallaInicial catches its own exceptions, so little can reach this handler.
      exception.printStackTrace();
    }
  }

    private void pantallaInicial() throws Exception{
         try{
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            inicio.setUndecorated(true);
            // Centres a 500x300 window: on a 1280x1024 screen its top-left corner is (640-250,
            // 512-150) = (390, 362).
            inicio.setBounds((screenSize.width / 2) - 250,(screenSize.height / 2) - 150, 500, 300);
            // The page is read relative to the working directory. If anything fails here, the
            // remaining steps are skipped, so the splash is not shown and Iniciar gets no
            // listener; a message tells the user why.
            jep=new JEditorPane(new URL("file:./imagenes/Inicio.htm"));
            jep.setEditable(false);
            jep.setBackground(new Color(128,128,255));
            inicio.getContentPane().add(jep);
            // The button strip gets the page's background colour and goes south, so the page fills
            // the rest of the window.
            JPanel aux=new JPanel();
            aux.setLayout(new FlowLayout());
            aux.add(ini);
            aux.setBackground(new Color(128,128,255));
            inicio.getContentPane().add(aux,"South");
            inicio.show();
            ini.addActionListener(new botonIni_actionAdapter(this));
         }
         catch(Exception ex){
            JOptionPane.showMessageDialog(null,"No se pudo abrir la página de inicio: "+ex.getMessage(),"Lógica Modal",JOptionPane.ERROR_MESSAGE);
         }
    }
    //Inicialización del componente
    void jbInit() {
      //Iconos de cabecera de la ventana
      ImageIcon icono= new ImageIcon("./imagenes/goku.gif");         
      // The relative path ties the icon to the working directory; a missing file does not raise an
      // exception here.
      setIconImage(icono.getImage());
      //Conocer tamaño de pantalla
      Dimension	screenSize = Toolkit.getDefaultToolkit().getScreenSize();         
      // Below 1024 the small layout is used. An 800-wide screen gives caso=1 and a 770x513 frame
      // at the top-left corner; 1024 or more gives caso=2 and 984x678.
      if (screenSize.width<1024)
      {
          caso=1;
          this.setBounds(0,0,770,513);
          
      }
      else
      {
          caso=2;
          this.setBounds(0,0,984,678);
      }
      // The frame is made visible before the internal windows are built, so caso and the frame
      // bounds are already set when their constructors receive this frame.
      this.setVisible(true);
      General = new VentanaGeneral(this);
      Dibujo=new VentanaDibujo(this);
      Generador=new VentanaGenerador(this);
      contentPane=(JPanel)this.getContentPane();
      contentPane.setLayout(borderLayout1);
      // Desktop replaces the content pane, so the three windows added next live as internal frames
      // inside it.
      this.setContentPane(Desktop);  
      Desktop.add(General);
      Desktop.add(Dibujo);
      Desktop.add(Generador);
      this.addWindowListener(new Vent_P_this_windowAdapter(this));
      // Order matters here: iniciar_comprobador writes into Generador.panelDefinir's text boxes
      // and updates Dibujo, so both windows must exist before it runs.
      iniciar_comprobador();
      inicializacion_jMenuBar();
      Generador.panelDefinir.activa_q();
      Dibujo.contentPanel.repaint();
    }
    /**
     * Registers three foreground styles on the given pane under the names rojo, verde and azul.
     * The names stored in RelStilo2 are looked up on each box by these keys. Each call replaces
     * the rojo, verde and azul fields with new styles.
     */
    void inicia_estilos(JTextPane cajaEdicion){
      rojo=sc.addStyle(null,null);    
      StyleConstants.setForeground(rojo,Color.red);         
      cajaEdicion.addStyle("rojo",rojo);
      verde=sc.addStyle(null,null);    
      StyleConstants.setForeground(verde,Color.GREEN);   
      cajaEdicion.addStyle("verde",verde);
      azul=sc.addStyle(null,null);    
      // Color.getColor reads the system property azulin as an integer colour; when it is unset,
      // the light blue (111,173,255) is used.
      StyleConstants.setForeground(azul,Color.getColor("azulin",new Color(111,173,255)));
      cajaEdicion.addStyle("azul",azul); 

     }     
    void controlpuntos()
    {
        // Enables the controls for the current point count and disables the next level. With 3
        // points, for example, activar3 and desactivar4 run; with 6 there is no next level. A
        // count outside 2 to 6 skips the switch, but labels and drawing are still refreshed.
        switch(modeloDefinir.getNumPtos()){
               case 2: {Generador.panelDefinir.activar2();Generador.panelDefinir.desactivar3();}break;
               case 3: {Generador.panelDefinir.activar3();Generador.panelDefinir.desactivar4();}break;
               case 4: {Generador.panelDefinir.activar4();Generador.panelDefinir.desactivar5();}break;
               case 5: {Generador.panelDefinir.activar5();Generador.panelDefinir.desactivar6();}break;
               case 6: Generador.panelDefinir.activar6();break;
                }

        Generador.panelDefinir.etiquetas();Dibujo.contentPanel.repaint();
        }
    void iniciar_comprobador(){
        // comprobar runs on the defining model before establecer_valores reads its results through
        // getCumple.
        modeloDefinir.comprobar();
        establecer_valores();
    }
    // Inicializar la barra de Menu
   void inicializacion_jMenuBar() {
	//Menu Archivo
      jMenuFile.setText("Archivo");
      jMenuFile.setMnemonic('A');
      jMenuFileExit.setText("Salir");
      jMenuFileExit.setMnemonic('S');
      jMenuFileExit.addActionListener(new Vent_P_jMenuFileExit_ActionAdapter(this));
      Exportar.setText("Exportar");
      Exportar.setMnemonic('E');
      Exportar.addActionListener(new Vent_P_Exportar_actionAdapter(this));
      Informe.setText("Generar Informe");
      Informe.setMnemonic('I');
      Informe.addActionListener(new Vent_P_Informe_actionAdapter(this));
      
      //Menu Ayuda
      jMenuHelp.setText("Ayuda");
      jMenuHelp.setMnemonic('Y');
      Contenidos.setMnemonic('C');
      Contenidos.setText("Contenidos");
      Contenidos.addActionListener(new Vent_P_Contenidos_ActionAdapter(this));
      // The lowercase 'd' is accepted because the char form of setMnemonic treats letters without
      // case.
      jMenuHelpAbout.setMnemonic('d');
      jMenuHelpAbout.setText("Acerca de...");
      jMenuHelpAbout.addActionListener(new Vent_P_jMenuHelpAbout_ActionAdapter(this));
      //Menu Ver
      jVer.setMnemonic('V');
      jVer.setText("Ver");
      VerMundo.setText("Ventana Mundos");
      VerFormulas.setText("Ventana Propiedades y Fórmula");
      VerGeneral.setText("Ventana General");
      // All three check items start selected. Each View action reads the item's new state to
      // decide whether its window is shown.
      VerMundo.setSelected(true);
      VerMundo.addActionListener(new Vent_P_VerMundo_actionAdapter(this));
      VerFormulas.setSelected(true);
      VerFormulas.addActionListener(new Vent_P_VerFormulas_actionAdapter(this));
      VerGeneral.setSelected(true);
      VerGeneral.addActionListener(new Vent_P_VerGeneral_actionAdapter(this));
      
      //Construcción de la Barra de Menú
      jMenuBar1.add(jMenuFile);
      jMenuFile.add(Informe);
      jMenuFile.addSeparator();
      jMenuFile.add(Exportar);
      jMenuFile.addSeparator();
      jMenuFile.add(jMenuFileExit);
      jMenuBar1.add(jVer);
      jVer.add(VerMundo);
      jVer.add(VerFormulas);
      jVer.add(VerGeneral); 
      jMenuBar1.add(jMenuHelp);
      jMenuHelp.add(Contenidos);
      jMenuHelp.addSeparator();
      jMenuHelp.add(jMenuHelpAbout);   
      this.setJMenuBar(jMenuBar1);
    }

   // Establecer los valores en la ventana de definir un modelo modal
    void establecer_valores(){
      
      // The tables are refreshed before the drawing is updated and before the results are read.
      modeloDefinir.setFBasicas();
      Dibujo.actualizarPanel(modeloDefinir);
              // Indices 0 to 4 fill the first box, 5 to 9 the second and 10 to 14 the third, five
              // lines each. For example, getCumple(7) true makes the third line of cajaEdit2 a
              // green " Sí".
              for (int i=0;i<5;i++){
              if  (modeloDefinir.getCumple(i)){
                  // The box is emptied before the appends below, so each call replaces the
                  // previous five lines instead of adding to them.
                  Generador.panelDefinir.cajaEdit1.setText("");
                  GRel2[i]="   Sí\n";
                  RelStilo2[i]="verde";}
              else {
                  Generador.panelDefinir.cajaEdit1.setText("");
                  GRel2[i]="   No\n";
                  RelStilo2[i]="rojo";
              }
          }
              try{                       
                for (int i=0;i<5;i++){
                   // Each line is appended at the document's current end with the style named in
                   // RelStilo2, and the caret is kept at that end.
                   Generador.panelDefinir.cajaEdit1.setCaretPosition(Generador.panelDefinir.doc1.getLength());
                   Generador.panelDefinir.doc1.insertString(Generador.panelDefinir.doc1.getLength(),GRel2[i],Generador.panelDefinir.cajaEdit1.getStyle(RelStilo2[i]));
                 }
            }catch(BadLocationException ble) {System.err.println("Couldn't insert initial text.");
            }
              // The second and third boxes use a one-space prefix, while the first uses three.
              for (int i=5;i<10;i++){
              if (modeloDefinir.getCumple(i)){
                  Generador.panelDefinir.cajaEdit2.setText("");
                  GRel2[i-5]=" Sí\n";
                  RelStilo2[i-5]="verde";
              }else {
                  Generador.panelDefinir.cajaEdit2.setText("");
                  GRel2[i-5]=" No\n";
                  RelStilo2[i-5]="rojo";
              }
          }
              try{
                   for (int i=0;i<5;i++){
                   Generador.panelDefinir.cajaEdit2.setCaretPosition(Generador.panelDefinir.doc2.getLength());
                   Generador.panelDefinir.doc2.insertString(Generador.panelDefinir.doc2.getLength(),GRel2[i],Generador.panelDefinir.cajaEdit2.getStyle(RelStilo2[i]));
                 }
            }catch(BadLocationException ble) {System.err.println("Couldn't insert initial text.");
            }

            // The third box is only refilled when the model has two letters; with one letter its
            // previous text is left as it was.
            if  (modeloDefinir.getNumLetras()==2){
              for (int i=10;i<15;i++){
                  if (modeloDefinir.getCumple(i)){
                    Generador.panelDefinir.cajaEdit3.setText("");
                    GRel2[i-10]=" Sí\n";
                    RelStilo2[i-10]="verde";
                  }
                  else {
                      Generador.panelDefinir.cajaEdit3.setText("");
                      GRel2[i-10]=" No\n";
                      RelStilo2[i-10]="rojo";
                  }
              }
              try{
                   for (int i=0;i<5;i++){
                   Generador.panelDefinir.cajaEdit3.setCaretPosition(Generador.panelDefinir.doc3.getLength());
                   Generador.panelDefinir.doc3.insertString(Generador.panelDefinir.doc3.getLength(),GRel2[i],Generador.panelDefinir.cajaEdit3.getStyle(RelStilo2[i]));
                }
            }catch(BadLocationException ble) {System.err.println("Couldn't insert initial text.");
            }
          }

    }
    //Cambiar la seleección en el Menu Ver
    void cambiarMenuVer(int menu,boolean x){
        // 1 is Mundos, 2 is Propiedades y Fórmula and 3 is General; any other value does nothing.
        // setSelected fires no action event, so only the check mark changes and the window's
        // visibility is left alone.
        switch(menu){
            case 1: VerMundo.setSelected(x);break;
            case 2: VerFormulas.setSelected(x);break; 
            case 3: VerGeneral.setSelected(x);
        }

    }
    // Opción Salir de la aplicación
    void jMenuFileExit_actionPerformed(ActionEvent actionEvent) {
       new dialogo_salir();
    }
    //Opción Acerca De...
    void jMenuHelpAbout_actionPerformed(ActionEvent actionEvent) {
      dialogoAcercaDe dlg = new dialogoAcercaDe(this);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = this.getSize();
      Point loc = this.getLocation();
      // Centres the dialog over this frame. For a 984x678 frame at (0,0) and a 300x200 dialog, it
      // lands at (342, 239).
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      // Because the dialog is modal, show blocks until the dialog is closed.
      dlg.setModal(true);
      dlg.pack();
      dlg.show();
    }
    // Se cierra la ventana
    public void this_windowClosing(WindowEvent e)
    {
          new dialogo_salir();

    }
    //Mostrar u ocultar la ventana de dibujo
    public void VerMundo_actionPerformed(ActionEvent e)
        {  JCheckBoxMenuItem	x= (JCheckBoxMenuItem)e.getSource();
          // The window's visibility follows the item's state after the click; the same pattern
          // drives the other two View items.
          if (x.isSelected())
              Dibujo.setVisible(true);
           else
              Dibujo.setVisible(false);
        }
   // Mostrar u ocultar la ventana de Propiedades y Fórmula
   public void VerFormulas_actionPerformed(ActionEvent e)
        {  JCheckBoxMenuItem	x= (JCheckBoxMenuItem)e.getSource();
          if (x.isSelected())
              Generador.setVisible(true);
           else
              Generador.setVisible(false);
        }
     public void VerGeneral_actionPerformed(ActionEvent e)
        {  JCheckBoxMenuItem	x= (JCheckBoxMenuItem)e.getSource();
          if (x.isSelected())
              General.setVisible(true);
           else
              General.setVisible(false);
        }
    // Exportar el modelo de la ventana de dibujo a jpg
    public void Exportar_actionPerformed(ActionEvent e)
        {
            Dibujo.exportarImagen();
        }
    // Llamar a la ayuda.
    public void Contenidos_actionPerformed() {
      new Ayuda_2();
    }
    //Generar un informe en formato html
    public void informeActionPerformed(){
        // A null answer means the dialog was cancelled, and nothing is written; an empty author is
        // accepted.
        String autor=JOptionPane.showInputDialog(Desktop,"Autor","Autor",JOptionPane.QUESTION_MESSAGE);
        if (autor!=null){
             JFileChooser elegirArchivo=new JFileChooser();
             elegirArchivo.setFileFilter(new FiltroInforme());
             // Only FiltroInforme's filter is offered, since the accept-all filter is turned off.
             elegirArchivo.setAcceptAllFileFilterUsed(false);
             elegirArchivo.setDialogTitle("Generar Informe html");
             elegirArchivo.setApproveButtonToolTipText("Guardar Informe");
             elegirArchivo.setApproveButtonText("Aceptar");
             int retVal=elegirArchivo.showSaveDialog(this);
             if (retVal==JFileChooser.APPROVE_OPTION)
                generarInforme(elegirArchivo,autor);
        }
    }
    
    //Generación del html
    public void generarInforme(JFileChooser elegirArchivo,String autor){
        // This is the chosen path as entered. The .htm suffix is added later, after the image name
        // has been derived from it.
        String fileName=elegirArchivo.getSelectedFile().getAbsolutePath();
        // Icon links in the report point into the imagenes folder under the working directory, so
        // the report only shows its icons where that folder exists at the same place.
        String path=System.getProperty("user.dir")+"/imagenes/";
        JInternalFrame[] listaFrames=Desktop.getAllFrames();
        Modelo modelo;
        int modo;
        // The report describes the model of whichever tab is selected. modo=1 means the defining
        // model, modo=2 the generated one, and modo also picks the title and the formula section.
        if (Generador.Propiedades.getSelectedComponent()==Generador.panelDefinir){
            modelo=modeloDefinir;modo=1;
        }else {
            modelo=modeloGenerar;modo=2;
        }
        // The □ and ◊ tables are refreshed here, since a generated model chosen in the list only
        // gets its relation and letters.
        modelo.setFBasicas();
        // Relies on the desktop holding at least three frames, as jbInit adds. Only those three
        // are searched for the one titled Mundos.
        for (int i=0;i<3;i++){
            JInternalFrame frame=listaFrames[i];
            String nombre=frame.getTitle();
            if (nombre.equals("Mundos")){
                VentanaDibujo aux=(VentanaDibujo)frame;
                // The image name is the chosen path plus "0", taken before ".htm" is added. For
                // "C:\inf" the image base is "C:\inf0", the report becomes "C:\inf.htm", and it
                // links the picture "C:\inf0.jpg".
                String archivoAux=fileName+0;
                aux.exportarImgParaInforme(archivoAux);
            }
        }
        try{
            // A path already ending in .htm is kept as is, so "informe.html" becomes
            // "informe.html.htm".
            if (!fileName.endsWith(".htm"))
                    fileName=fileName+".htm";
            File fichero=new File(fileName);
            if (fichero.exists()){
                int resp=JOptionPane.showConfirmDialog(null,"Ya existe un archivo con ese nombre ¿desea reemplazarlo?","Aviso",JOptionPane.YES_NO_OPTION);
                // Only the No answer cancels. Yes or closing the dialog both carry on and
                // overwrite the file.
                if (resp==JOptionPane.NO_OPTION) return;
            }
            // The writer opens in append mode, and the file is then cut to zero length through
            // RandomAccessFile. All output stays buffered until close, so the report replaces any
            // old content.
            FileWriter fw=new FileWriter(fileName, true);
            BufferedWriter bw=new BufferedWriter(fw);
            PrintWriter salida=new PrintWriter(bw);
            RandomAccessFile miRAFile=new RandomAccessFile(fichero,"rw");
            miRAFile.seek(0);
            miRAFile.setLength(0);
            miRAFile.close();
            // modo picks the page title: the defining model gets the first title, and the
            // generated one the second.
            if (modo==1)     salida.println("<HTML><HEAD><TITLE> Definición de Modelos </TITLE>");
              else  salida.println("<HTML><HEAD><TITLE> Generación de Modelos </TITLE>");

            salida.println("</HEAD><BODY bgcolor = #93BAEA>");
            salida.println("<H1>Informe</H1><HR>");
            salida.println("<BR><BR><B>Autor: </B>"+autor);
            salida.println("<BR><BR><B> Características del modelo:</B>");
            salida.println("<UL>");
            // From this line on, apoyo holds the letter count and decides below whether the q
            // lines are written.
            int apoyo=modelo.getNumPtos();
            salida.println("<LI> <I>Número de puntos:  </I>"+apoyo);
            apoyo=modelo.getNumLetras();
            salida.println("</LI><LI><I> Número de letras:  </I>"+apoyo);
            salida.println("</UL>");
            salida.println("<BR><BR><BR><B> Relaciones definidas para el modelo:</B><BR><BR>");
            // Prints each pair, numbered from 1, whose zero-based points are related. A relation
            // from point 0 to point 1 prints (1,2).
            for (int p=1;p<=modelo.getNumPtos();p++)
                for (int s=1;s<=modelo.getNumPtos();s++){
                    if (modelo.getR().getRelacion(p-1,s-1,modelo.nmax_puntos())){
                        salida.println(" ("+p+","+s+") ");
                     }
                }
            salida.println("<BR><BR><B> Valores de las letras en cada punto: </B><BR><BR>");
            salida.println("<TABLE border=0>");
                // j alternates between 1 and 2 to lay out two points per row: a row opens before
                // odd points and its closing tag follows even ones. With 3 points, points 1 and 2
                // share a row and point 3 starts the next.
                int j=1;
                for (int i=1;i<=modelo.getNumPtos();i++){
                  if (j==1){
                      j=2;
                      salida.println("<TR>");
                      salida.println("<TD valign=\"top\" align= \"center\" width=\"150\">");
                  }
                  else{
                      salida.println("<TD valign=\"top\" align= \"center\" width=\"150\">");
                      j=1;
                  }
                  salida.println("<div align=\"left\"><I>");
                  salida.println("Punto "+i+"</div></I>");
                  salida.println("<UL><LI>");
                  // Each point lists its letter values first, then getValor with third argument 1,
                  // 0, 2 and 3, printed beside the icon combinations shown.
                  salida.println("<div align=\"left\"> p= "+modelo.getValores().getLetra(i-1,0,modelo.nmax_letras())+"</div>");
                  if (apoyo==2) salida.println("<div align=\"left\"> q= "+modelo.getValores().getLetra(i-1,1,modelo.nmax_letras())+"</div>");
                  salida.println("</LI><LI>");
                  salida.println(" <div align=\"left\"><img src=\""+path+"/posible.bmp\">p= "+modelo.getValores().getValor(i-1,0,1)+"</div>");
                  if (apoyo==2) salida.println("<div align=\"left\"><img src=\""+path+"/posible.bmp\">q= "+modelo.getValores().getValor(i-1,1,1)+"</div>");
                  salida.println("</LI><LI>");
                  salida.println(" <div align=\"left\"><img src=\""+path+"/necesario.bmp\">p= "+modelo.getValores().getValor(i-1,0,0)+"</div>");
                  if (apoyo==2) salida.println("<div align=\"left\"> <img src=\""+path+"/necesario.bmp\">q= "+modelo.getValores().getValor(i-1,1,0)+"</div>");
                  salida.println("</LI><LI>");
                  salida.println(" <div align=\"left\"><img src=\""+path+"/necesario.bmp\"><img src=\""+path+"/posible.bmp\">p= "+modelo.getValores().getValor(i-1,0,2)+"</div>");
                  if (apoyo==2) salida.println("<div align=\"left\"><img src=\""+path+"/necesario.bmp\"><img src=\""+path+"/posible.bmp\">q= "+modelo.getValores().getValor(i-1,1,2)+"</div>");
                  salida.println("</LI><LI>");
                  salida.println(" <div align=\"left\"><img src=\""+path+"/necesario.bmp\"><img src=\""+path+"/necesario.bmp\">p= "+modelo.getValores().getValor(i-1,0,3)+"</div>");
                  if (apoyo==2) salida.println("<div align=\"left\"><img src=\""+path+"/necesario.bmp\"><img src=\""+path+"/necesario.bmp\">q= "+modelo.getValores().getValor(i-1,1,3)+"</div>");
                  salida.println("</LI></UL>");
                  salida.println("</TD>");
                  if (j==1) salida.println("</TR>");
                }
            salida.println("</TABLE>");
            salida.println("<BR><BR><B>Propiedades que cumple la relación de accesibilidad del modelo: </B><BR><BR>");
            salida.println("<UL>");
            salida.println("<LI> R. Serial:<BS><BS><BS><BS> ");
            // Property indices 0 to 4 are the same ones the first box of establecer_valores shows;
            // here they print as a green SÍ or a red NO.
            if (modelo.getCumple(0)) salida.println("<FONT color=#00FF00> SÍ </FONT></LI>");
               else salida.println("<FONT color=#FF0000> NO </FONT></LI>");
            salida.println("<LI> R. Reflexiva: ");
            if (modelo.getCumple(1)) salida.println("<FONT color=#00FF00> SÍ </FONT></LI>");
               else salida.println("<FONT color=#FF0000> NO </FONT></LI>");
            salida.println("<LI> R. Simétrica: ");
            if (modelo.getCumple(2)) salida.println("<FONT color=#00FF00> SÍ </FONT></LI>");
               else salida.println("<FONT color=#FF0000> NO </FONT></LI>");
            salida.println("<LI> R. Transitiva: ");
            if (modelo.getCumple(3)) salida.println("<FONT color=#00FF00> SÍ </FONT></LI>");
              else salida.println("<FONT color=#FF0000> NO </FONT></LI>");
            salida.println("<LI> R. Euclídea: ");
            if (modelo.getCumple(4)) salida.println("<FONT color=#00FF00> SÍ </FONT></LI>");
               else salida.println("<FONT color=#FF0000> NO </FONT></LI>");
            salida.println("</UL>");
            salida.println("<BR><BR><B>Fórmulas que cumple el modelo: </B><BR><BR>");
            salida.println("<TABLE border=0>");
            salida.println("<TR>");
            // One column per letter: index 0 is labelled p and any other index q. Each column
            // checks the formulas D, T, B, 4 and 5 for that letter.
            for (int l=0;l<modelo.getNumLetras();l++){
                salida.println("<TD valign=\"top\" align= \"center\" width=\"160\">");
                salida.println("<div align=\"left\"><I>");
                String Letra;
                if (l==0) Letra="p";
                   else Letra="q";
                salida.println("Letra "+Letra+" : </div></I>");
                salida.println("<UL>");
                salida.println("<LI><div align=\"left\">D: <img src=\""+path+"/necesario.bmp\">"+Letra+" <img src=\""+path+"/condicional.bmp\"> <img src=\""+path+"/posible.bmp\">"+Letra+" : ");
                 if (modelo.seCumple_fD(l)) salida.println("<FONT color=#00FF00> SÍ </FONT></LI>");
               else salida.println("<FONT color=#FF0000> NO </FONT></LI>");
                 salida.println("<LI><div align=\"left\">T: <img src=\""+path+"/necesario.bmp\">"+Letra+" <img src=\""+path+"/condicional.bmp\">"+Letra+" : ");
              if (modelo.seCumple_fT(l)) salida.println("<FONT color=#00FF00> SÍ </FONT></LI>");
               else salida.println("<FONT color=#FF0000> NO </FONT></LI>");
                salida.println("<LI><div align=\"left\">B: "+Letra+" <img src=\""+path+"/condicional.bmp\"> <img src=\""+path+"/necesario.bmp\"><img src=\""+path+"/posible.bmp\">"+Letra+" : ");
              if (modelo.seCumple_fB(l)) salida.println("<FONT color=#00FF00> SÍ </FONT></LI>");
               else salida.println("<FONT color=#FF0000> NO </FONT></LI>");
                salida.println("<LI><div align=\"left\">4: <img src=\""+path+"/necesario.bmp\">"+Letra+" <img src=\""+path+"/condicional.bmp\"> <img src=\""+path+"/necesario.bmp\"><img src=\""+path+"/necesario.bmp\">"+Letra+" : ");
              if (modelo.seCumple_f4(l)) salida.println("<FONT color=#00FF00> SÍ </FONT></LI>");
               else salida.println("<FONT color=#FF0000> NO </FONT></LI>");
                salida.println("<LI><div align=\"left\">5: <img src=\""+path+"/posible.bmp\">"+Letra+" <img src=\""+path+"/condicional.bmp\"> <img src=\""+path+"/necesario.bmp\"><img src=\""+path+"/posible.bmp\">"+Letra+" : ");
              if (modelo.seCumple_f5(l)) salida.println("<FONT color=#00FF00> SÍ </FONT></LI>");
               else salida.println("<FONT color=#FF0000> NO </FONT></LI>");
                salida.println("</UL>");
            }
            salida.println("</TABLE>");
            // The target formula from the generating panel is added only for modo 2, and only when
            // its text is not empty.
            if (modo==2){
                String auxi=Generador.panelGenerar.comprobacion.getText();
                if (!auxi.equals("")){
                    salida.println("<BR><BR><BR><B> Fórmula a cumplir por el modelo: <B>");
                    salida.println("<H4>");
                    // Each character is written on its own line. The listed symbols become icon
                    // images, and every other character is written as it is, so letters and
                    // brackets appear between the icons.
                    for (int i=0;i<auxi.length();i++)
                    switch (auxi.charAt(i)){
                        case '\u25a1': salida.println("<img src=\""+path+"/necesario.bmp\">");break;
                        case '\u25ca': salida.println("<img src=\""+path+"/posible.bmp\">");break;
                        case '\u2192': salida.println("<img src=\""+path+"/condicional.bmp\">");break;
                        case '\u2194': salida.println("<img src=\""+path+"/bicondicional.bmp\">");break;
                        case '\u06f8': salida.println("<img src=\""+path+"/conjuncion.bmp\">");break;
                        case '\u06f7': salida.println("<img src=\""+path+"/necesario.bmp\">");break;
                        default: salida.println(auxi.charAt(i));
                    }
                  salida.println("</H4>");
                }
            }
            salida.println("<BR><BR><BR><B> Representación del modelo: </B><BR><BR>");
            // getSelectedFile is used here rather than fileName, so the .htm added earlier stays
            // out of the image name.
            salida.println("<CENTER><IMG SRC=\""+elegirArchivo.getSelectedFile()+0+".jpg"+'"'+">");
            salida.println("<BR><BR><HR><BR></CENTER>");
            salida.println("<BR></BODY></HTML>");
            salida.close();
            // PrintWriter keeps write errors to itself, so a failed write is only seen here.
            if (salida.checkError()) throw new Exception(fileName);
            
       }
       catch(Exception ex){
            // Any exception from opening, truncating or writing the file, including the checkError
            // case, is reported in this one message.
            JOptionPane.showMessageDialog(this,"No se pudo generar el informe: "+ex.getMessage(),"Generar Informe",JOptionPane.ERROR_MESSAGE);
       }
    }
}

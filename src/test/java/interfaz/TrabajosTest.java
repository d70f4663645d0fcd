/*
 * UI tests that drive the modal logic program's main window, Vent_P, through its real Swing
 * components: buttons are clicked, combos set and panels painted into off-screen images, then
 * models, texts, files and pixels are checked. Dialogs that would block are answered ahead of
 * time: responder and elegirArchivo hand callbacks to Ayudante.alAbrirse before the action that
 * opens the dialog. Each test gets a fresh instance, so the field v and the mensajes list start
 * empty, and cerrar runs after every test. Most tests start from Ayudante.iniciar; the first
 * starts from the real main entry point and its cover window.
 */
package interfaz;

import static interfaz.Ayudante.alAbrirse;
import static interfaz.Ayudante.campo;
import static interfaz.Ayudante.enEDT;
import static interfaz.Ayudante.presionar;
import static interfaz.Ayudante.pulsar;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Ayuda.Ayuda_2;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test for each job in JOBS.md, through Vent_P as the program joins it. */
class TrabajosTest {

  /**
   * The main window under test, set at the start of each test, either from Ayudante.iniciar or by
   * searching the open frames.
   */
  Vent_P v;
  /**
   * Messages of every JOptionPane answered through responder, in order, so tests can check both
   * how many dialogs appeared and what each one said.
   */
  final List<Object> mensajes = new ArrayList<>();

  @AfterEach
  void cerrar() throws Exception {
    Ayudante.cerrar();
  }

  /** Answers the next JOptionPanes, one after another, with valores, keeping their messages. */
  void responder(Object... valores) {
    // The recursion ends on an empty array. Each handler answers one pane and only then registers
    // the handler for the next value, so a chain of dialogs is answered one value at a time in
    // order.
    if (valores.length > 0)
      alAbrirse(JOptionPane.class, p -> {
        mensajes.add(p.getMessage());
        p.setValue(valores[0]);
        responder(Arrays.copyOfRange(valores, 1, valores.length));
      });
  }

  /** Picks destino in the next file chooser, keeping the filters it offers. */
  void elegirArchivo(File destino, List<FileFilter> filtros) {
    // Must be called before the action that opens the chooser. The filters are copied before a
    // file is selected, so tests can check which file types the dialog offered.
    alAbrirse(JFileChooser.class, fc -> {
      filtros.addAll(List.of(fc.getChoosableFileFilters()));
      fc.setSelectedFile(destino);
      fc.approveSelection();
    });
  }

  void elegir(String nombre) throws Exception {
    // Clicks the component named nombre in the Definir panel, for example "Check1_2" or
    // "Checkp_2".
    pulsar((AbstractButton) campo(v.Generador.panelDefinir, nombre));
  }

  void pestanaGenerar() throws Exception {
    // Switching tabs changes which model the shared General combos and the drawing act on. puntos
    // after this call changes modeloGenerar, not modeloDefinir.
    enEDT(() -> v.Generador.Propiedades.setSelectedComponent(v.Generador.panelGenerar));
  }

  void puntos(String n) throws Exception {
    JComboBox<?> combo = campo(v.General, "combo_Npuntos");
    // Items are strings, so callers pass "3" and not 3.
    enEDT(() -> combo.setSelectedItem(n));
  }

  BufferedImage pintarMundos() throws Exception {
    // The image is sized to the drawing's content panel. Two images taken before and after a
    // change can then be compared pixel by pixel at the same coordinates.
    BufferedImage img = new BufferedImage(v.Dibujo.contentPanel.getWidth(), v.Dibujo.contentPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    enEDT(() -> v.Dibujo.contentPanel.paint(img.getGraphics()));
    return img;
  }

  @Test
  void inicioConPortadaVentanasYMenus() throws Exception {
    Aplicacion.modal.main(new String[0]);
    // Main is given no handle to the window, so the test takes the Vent_P from all open frames.
    for (java.awt.Frame f : java.awt.Frame.getFrames()) if (f instanceof Vent_P) v = (Vent_P) f;
    assertTrue(v.inicio.isShowing());
    JEditorPane portada = Ayudante.buscar(v.inicio.getContentPane(), JEditorPane.class);
    // The cover page may still be loading. This waits up to 100 × 50 ms, about five seconds, until
    // its document has any text.
    for (int i = 0; i < 100 && portada.getDocument().getLength() == 0; i++) Thread.sleep(50);
    assertTrue(portada.getDocument().getText(0, portada.getDocument().getLength()).contains("Lógica Modal"));
    // Pressing the "ini" button of the cover must hide the cover and show the main window.
    pulsar((AbstractButton) campo(v, "ini"));
    assertFalse(v.inicio.isShowing());
    assertTrue(v.isShowing());
    List<String> titulos = new ArrayList<>();
    for (JInternalFrame f : v.Desktop.getAllFrames()) if (f.isVisible()) titulos.add(f.getTitle());
    // Frame order in the desktop is not fixed, so the titles are sorted before comparing.
    titulos.sort(null);
    assertEquals(List.of("Definiciones y Formulas", "General", "Mundos"), titulos);
    String[] menus = new String[v.getJMenuBar().getMenuCount()];
    for (int i = 0; i < menus.length; i++) menus[i] = v.getJMenuBar().getMenu(i).getText();
    assertArrayEquals(new String[] {"Archivo", "Ver", "Ayuda"}, menus);
  }

  @Test
  void definirModeloCambiaPropiedadesYDibujo() throws Exception {
    v = Ayudante.iniciar();
    BufferedImage vacio = pintarMundos();
    elegir("Check1_2");
    elegir("Check2_2");
    elegir("Checkp_2");
    // Check1_2 puts an arrow from point 1 to point 2, which is index 0 to 1. Check2_2 adds 2→2,
    // and Checkp_2 makes p true at point 2.
    assertTrue(v.modeloDefinir.getR().getRelacion(0, 1, 6));
    assertTrue(v.modeloDefinir.getValores().getLetra(1, 0, 2));
    PanelDefinir d = v.Generador.panelDefinir;
    // serial, reflexive, symmetric, transitive, Euclidean
    assertEquals("   Sí\n   No\n   No\n   Sí\n   Sí\n", d.cajaEdit1.getText());
    // D, T, B, 4, 5 of p
    assertEquals(" Sí\n No\n Sí\n Sí\n Sí\n", d.cajaEdit2.getText());
    // Point 1 shows ¬p and ◊p because p is false there and it reaches point 2, where p holds.
    assertEquals("¬p", v.Dibujo.pto1p.getText());
    assertEquals("◊p", v.Dibujo.pto1rp.getText());
    assertEquals("p", v.Dibujo.pto2p.getText());
    BufferedImage conFlechas = pintarMundos();
    int distintos = 0;
    for (int x = 0; x < vacio.getWidth(); x++)
      for (int y = 0; y < vacio.getHeight(); y++)
        if (vacio.getRGB(x, y) != conFlechas.getRGB(x, y)) distintos++;
    // More than 50 changed pixels between the empty drawing and the one with arrows shows that the
    // new relation was painted.
    assertTrue(distintos > 50, "the arrows 1→2 and 2→2 are drawn");
  }

  @Test
  void puntosYLetrasDesdeGeneralEnCadaPestana() throws Exception {
    v = Ayudante.iniciar();
    JComboBox<?> letras = campo(v.General, "combo_Nletras");
    puntos("4");
    enEDT(() -> letras.setSelectedItem("2"));
    // Setting the combos while the Definir tab is active resizes modeloDefinir: 4 points and 2
    // letters.
    assertEquals(4, v.modeloDefinir.getNumPtos());
    assertEquals(2, v.modeloDefinir.getNumLetras());
    PanelDefinir d = v.Generador.panelDefinir;
    // With 4 points and two letters, the controls for q and point 4 appear, while those of point 5
    // stay hidden.
    assertTrue(((JLabel) campo(d, "eti_q")).isVisible());
    assertTrue(((AbstractButton) campo(d, "Check4_4")).isVisible());
    assertTrue(((AbstractButton) campo(d, "Checkq_4")).isVisible());
    assertFalse(((AbstractButton) campo(d, "Check5_5")).isVisible());
    pintarMundos();
    assertTrue(v.Dibujo.icon4.isVisible());
    assertFalse(v.Dibujo.icon5.isVisible());
    pestanaGenerar();
    puntos("3");
    assertEquals(3, v.modeloGenerar.getNumPtos());
    // Each tab keeps its own model, so 3 points in Generar leave the Definir model at 4.
    assertEquals(4, v.modeloDefinir.getNumPtos());
  }

  @Test
  void comprobarFormula() throws Exception {
    v = Ayudante.iniciar();
    PanelDefinir d = v.Generador.panelDefinir;
    for (AbstractButton b : new AbstractButton[] {d.parentesisAbierto, d.parentesisCerrado, d.negacion, d.conjuncion,
        d.disyuncion, d.condicional, d.bicondicional, d.posible, d.necesario})
      pulsar(b);
    // Each operator button appends its symbol, so the nine clicks give the nine symbols in button
    // order.
    assertEquals("()¬۸۷→↔◊□", d.comprobacion.getText());
    enEDT(() -> {
      d.comprobacion.setText("pp");
      // The caret is put between the two p's, so the next operator is inserted there rather than
      // at the end.
      d.comprobacion.setCaretPosition(1);
    });
    pulsar(d.conjuncion);
    assertEquals("p۸p", d.comprobacion.getText());

    elegir("Check1_2");
    elegir("Checkp_2");
    enEDT(() -> d.comprobacion.setText("◊p"));
    List<String> resultados = new ArrayList<>();
    // The handler runs when the result dialog's text area opens. It reads the three result areas
    // and closes the dialog with its button. Any lookup error is stored as text, so it shows up in
    // the assertion below.
    alAbrirse(JTextArea.class, area -> {
      dialogoComprobar dlg = (dialogoComprobar) javax.swing.SwingUtilities.getWindowAncestor(area);
      for (String n : new String[] {"tA1", "tA2", "tAmundo"}) {
        try {
          resultados.add(((JTextArea) campo(dlg, n)).getText());
        } catch (Exception e) {
          resultados.add(e.toString());
        }
      }
      Ayudante.buscar(dlg.getContentPane(), javax.swing.JButton.class).doClick();
    });
    pulsar((AbstractButton) campo(d, "botonComprobar"));
    // The model has 1→2 and p true at 2. Point 1 reaches a p world, point 2 has no successor, and
    // ◊p is not true at every point.
    assertEquals(List.of(" Verdadera ", "Falsa ", " Falsa "), resultados);

    enEDT(() -> d.comprobacion.setText(""));
    // An empty formula and an incomplete one ("p۸") each raise one message dialog. Both are
    // answered with OK, and their texts are checked in order.
    responder(JOptionPane.OK_OPTION);
    pulsar((AbstractButton) campo(d, "botonComprobar"));
    enEDT(() -> d.comprobacion.setText("p۸"));
    responder(JOptionPane.OK_OPTION);
    pulsar((AbstractButton) campo(d, "botonComprobar"));
    assertEquals(List.of("No se ha introducido ninguna fórmula para comprobar", "La Fórmula introducida no es válida"), mensajes);
  }

  @Test
  void generarModelosYGenerarMas() throws Exception {
    v = Ayudante.iniciar();
    pestanaGenerar();
    PanelGenerar g = v.Generador.panelGenerar;
    JList<?> lista = campo(g, "listaModelos");
    puntos("3");
    // 3 points and 1 letter: 2^12 = 4096 models, listed 2000 at a time after three header rows
    presionar(g.botonGenerar);
    // 2003 = 2000 models plus 3 header rows. The button then offers more.
    assertEquals(2003, lista.getModel().getSize());
    assertEquals("Generar más", g.botonGenerar.getText());
    presionar(g.botonGenerar);
    presionar(g.botonGenerar);
    // Two more presses list the rest: 4096 + 3 = 4099 rows, and the button returns to "Generar".
    assertEquals(4099, lista.getModel().getSize());
    assertEquals("Generar", g.botonGenerar.getText());

    AbstractButton serial = campo(g, "ch_rel1");
    AbstractButton reflexiva = campo(g, "ch_rel2");
    // Serial clicked once shows "Sí". Reflexive clicked twice shows "No", as the property box
    // below confirms.
    pulsar(serial);
    pulsar(reflexiva);
    pulsar(reflexiva);
    JTextPane propiedades = campo(g, "cajaEdit1");
    assertEquals("    Sí\n    No\nDa Igual\nDa Igual\nDa Igual", propiedades.getText());
    assertEquals(2, lista.getModel().getSize(), "changing a property discards the list");
    puntos("2");
    presionar(g.botonGenerar);
    // Two points and serial but not reflexive: 3 × 3 = 9 serial relations, minus the 4 that have
    // both loops, leave 5; times 2^2 values of p gives 20 models, plus 3 header rows.
    assertEquals(3 + 20, lista.getModel().getSize());
    enEDT(() -> v.General.valoresComboBox());
    assertEquals(3 + 20, lista.getModel().getSize(), "syncing the combos keeps the list");
    enEDT(() -> lista.setSelectedIndex(4));
    // This row is the model with 1→2 and 2→1, no loops and p false at both points. Selecting it
    // loads it into modeloGenerar and the drawing.
    assertTrue(((String) lista.getSelectedValue()).startsWith("[_X X_] [_ _]"));
    assertTrue(v.modeloGenerar.getR().getRelacion(0, 1, 6));
    assertTrue(v.modeloGenerar.getR().getRelacion(1, 0, 6));
    assertFalse(v.modeloGenerar.getR().getRelacion(0, 0, 6));
    assertEquals("¬p", v.Dibujo.pto1p.getText());
  }

  @Test
  void exportarDibujo(@TempDir File dir) throws Exception {
    v = Ayudante.iniciar();
    File destino = new File(dir, "dibujo");
    File jpg = new File(dir, "dibujo.jpg");
    List<FileFilter> filtros = new ArrayList<>();
    elegirArchivo(destino, filtros);
    pulsar((AbstractButton) campo(v, "Exportar"));
    BufferedImage img = ImageIO.read(jpg);
    // The destination has no extension, so the image is read from the same name plus ".jpg". Its
    // width must match the drawing window.
    assertEquals(v.Dibujo.getWidth(), img.getWidth());
    assertEquals(1, filtros.size());
    // The only filter offered accepts folders and .jpg files but not .htm.
    assertTrue(filtros.get(0).accept(dir));
    assertTrue(filtros.get(0).accept(jpg));
    assertFalse(filtros.get(0).accept(new File(dir, "informe.htm")));

    // General > Exportar to the same name asks first: No keeps the file, Yes replaces it
    Files.write(jpg.toPath(), new byte[] {1, 2, 3});
    elegirArchivo(destino, filtros);
    responder(JOptionPane.NO_OPTION);
    pulsar((AbstractButton) campo(v.General, "botonExportar"));
    assertEquals(3, jpg.length());
    // Answering No keeps the 3 bytes, and exactly one confirmation was asked.
    assertEquals(1, mensajes.size());
    elegirArchivo(destino, filtros);
    responder(JOptionPane.YES_OPTION);
    pulsar((AbstractButton) campo(v.General, "botonExportar"));
    assertNotNull(ImageIO.read(jpg));

    // a folder that does not exist: the user is told
    elegirArchivo(new File(dir, "no/dibujo"), filtros);
    responder(JOptionPane.OK_OPTION);
    pulsar((AbstractButton) campo(v, "Exportar"));
    // Index 2 because the two overwrite questions came first, and then the error message.
    assertTrue(mensajes.get(2).toString().startsWith("No se pudo exportar la imagen"));
  }

  @Test
  void informeDelModeloGenerado(@TempDir File dir) throws Exception {
    v = Ayudante.iniciar();
    pestanaGenerar();
    PanelGenerar g = v.Generador.panelGenerar;
    pulsar((AbstractButton) campo(g, "ch_rel1"));
    pulsar((AbstractButton) campo(g, "ch_rel2"));
    pulsar((AbstractButton) campo(g, "ch_rel2"));
    presionar(g.botonGenerar);
    JList<?> lista = campo(g, "listaModelos");
    // The first model that is serial and not reflexive: 1→1, 2→1 and p false everywhere.
    assertTrue(((String) lista.getSelectedValue()).startsWith("[X_ X_] [_ _]"));

    // This answer to the author prompt is set directly, not through responder, so its message does
    // not count in mensajes.
    alAbrirse(JOptionPane.class, p -> {
      p.setInputValue("Ana");
      p.setValue(JOptionPane.OK_OPTION);
    });
    List<FileFilter> filtros = new ArrayList<>();
    elegirArchivo(new File(dir, "inf"), filtros);
    pulsar((AbstractButton) campo(v, "Informe"));
    assertEquals(1, filtros.size());
    assertTrue(filtros.get(0).accept(new File(dir, "a.htm")));
    assertFalse(filtros.get(0).accept(new File(dir, "a.jpg")));

    String html = new String(Files.readAllBytes(new File(dir, "inf.htm").toPath()), StandardCharsets.UTF_8);
    assertTrue(html.contains("<TITLE> Generación de Modelos </TITLE>"));
    assertTrue(html.contains("<B>Autor: </B>Ana"));
    // The pairs (1,1) and (2,1) appear in the report, and (1,2) does not.
    assertTrue(html.contains(" (1,1) ") && html.contains(" (2,1) ") && !html.contains(" (1,2) "));
    // Point 1 sees only itself and p is false there: ◊p, □p, □◊p and □□p are all false
    Matcher punto1 = Pattern.compile("Punto 1</div>(.*?)</TD>", Pattern.DOTALL).matcher(html);
    assertTrue(punto1.find());
    // Collects every "p= true/false" inside point 1's table cell. All five found must be false.
    Matcher valores = Pattern.compile("p= (true|false)").matcher(punto1.group(1));
    List<String> p1 = new ArrayList<>();
    while (valores.find()) p1.add(valores.group(1));
    assertEquals(List.of("false", "false", "false", "false", "false"), p1);
    // The report links to the drawing saved next to it as inf0.jpg, by its absolute path.
    assertTrue(html.contains(new File(dir, "inf0.jpg").getAbsolutePath()));
    assertNotNull(ImageIO.read(new File(dir, "inf0.jpg")));

    // a folder that does not exist: the picture and then the report tell the user
    responder(JOptionPane.OK_OPTION, JOptionPane.OK_OPTION);
    enEDT(() -> {
      JFileChooser fc = new JFileChooser();
      fc.setSelectedFile(new File(dir, "no/inf"));
      v.generarInforme(fc, "Ana");
    });
    assertEquals(2, mensajes.size());
    assertTrue(mensajes.get(1).toString().startsWith("No se pudo generar el informe"));
  }

  @Test
  void ayudaMuestraLaPaginaYSigueSusEnlaces() throws Exception {
    v = Ayudante.iniciar();
    pulsar((AbstractButton) campo(v, "Contenidos"));
    Ayuda_2 ayuda = null;
    for (Window w : Window.getWindows()) if (w instanceof Ayuda_2 && w.isShowing()) ayuda = (Ayuda_2) w;
    assertNotNull(ayuda);
    JEditorPane jep = campo(ayuda, "jep");
    assertTrue(jep.getPage().toString().endsWith("ayudaLinea/Ayuda.html"));
    List<String> enlaces = new ArrayList<>();
    // Waits, up to about five seconds, until the asynchronously loaded help page has any anchor
    // with an href, and collects them in document order.
    for (int i = 0; i < 100 && enlaces.isEmpty(); i++) {
      Thread.sleep(50);
      for (HTMLDocument.Iterator it = ((HTMLDocument) jep.getDocument()).getIterator(HTML.Tag.A); it.isValid(); it.next()) {
        Object href = it.getAttributes().getAttribute(HTML.Attribute.HREF);
        if (href != null) enlaces.add(href.toString());
      }
    }
    assertEquals(List.of("#ventanas", "#comprobar", "#generar", "#exportar", "#informe"), enlaces);
    List<Object> seguidas = new ArrayList<>();
    // the first load may still report its own "page" event; only a followed link carries a ref
    jep.addPropertyChangeListener("page", e -> {
      if (((URL) e.getNewValue()).getRef() != null) seguidas.add(e.getNewValue());
    });
    // The third link, "#generar", is resolved against the current page, so the expected URL
    // carries that ref.
    URL destino = new URL(jep.getPage(), enlaces.get(2));
    Ayuda_2 a = ayuda;
    // Calls the help window's listener directly with an ACTIVATED event, as a click on the link
    // would.
    enEDT(() -> a.hyperlinkUpdate(new HyperlinkEvent(jep, HyperlinkEvent.EventType.ACTIVATED, destino)));
    assertEquals(List.of(destino), seguidas);
  }

  @Test
  void acercaDeModalYCentrado() throws Exception {
    v = Ayudante.iniciar();
    List<Object> visto = new ArrayList<>();
    alAbrirse(JLabel.class, etiqueta -> {
      dialogoAcercaDe dlg = (dialogoAcercaDe) javax.swing.SwingUtilities.getWindowAncestor(etiqueta);
      visto.add(etiqueta.getText());
      visto.add(dlg.getOwner() == v);
      Point centro = new Point(dlg.getX() + dlg.getWidth() / 2, dlg.getY() + dlg.getHeight() / 2);
      // Integer halving of odd sizes can shift a centre by one pixel, so one pixel of difference
      // is allowed.
      visto.add(Math.abs(centro.x - (v.getX() + v.getWidth() / 2)) <= 1 && Math.abs(centro.y - (v.getY() + v.getHeight() / 2)) <= 1);
      Ayudante.buscar(dlg.getContentPane(), javax.swing.JButton.class).doClick();
      visto.add(dlg.isShowing());
    });
    pulsar((AbstractButton) campo(v, "jMenuHelpAbout"));
    // Label text, owner is the main window, centred on it, and no longer showing once its button
    // is clicked.
    assertEquals(List.of("Lógica Modal", true, true, false), visto);
  }

  @Test
  void menuVerMuestraYOcultaLasVentanas() throws Exception {
    v = Ayudante.iniciar();
    String[] items = {"VerMundo", "VerFormulas", "VerGeneral"};
    JInternalFrame[] ventanas = {v.Dibujo, v.Generador, v.General};
    // Each Ver item toggles its window: off, then on again. Closing the window itself must also
    // clear the item's check mark.
    for (int i = 0; i < 3; i++) {
      AbstractButton item = campo(v, items[i]);
      pulsar(item);
      assertFalse(ventanas[i].isVisible());
      pulsar(item);
      assertTrue(ventanas[i].isVisible());
      JInternalFrame ventana = ventanas[i];
      enEDT(ventana::doDefaultCloseAction);
      assertFalse(ventana.isVisible());
      assertFalse(item.isSelected());
    }
  }

  @Test
  void verValoresOcultaLosValoresDeLosPuntos() throws Exception {
    v = Ayudante.iniciar();
    // The first click on "valoresNegados" hides the points' value texts, and the second shows them
    // again.
    AbstractButton ver = campo(v.General, "valoresNegados");
    pulsar(ver);
    puntos("3");
    pintarMundos();
    for (JTextArea valor : new JTextArea[] {v.Dibujo.pto1p, v.Dibujo.pto2ccp, v.Dibujo.pto3p})
      assertFalse(valor.isShowing());
    pulsar(ver);
    for (JTextArea valor : new JTextArea[] {v.Dibujo.pto1p, v.Dibujo.pto2ccp, v.Dibujo.pto3p})
      assertTrue(valor.isShowing());
  }

  @Test
  void arrastrarUnPuntoMueveSusValoresYFlechas() throws Exception {
    v = Ayudante.iniciar();
    elegir("Check1_2");
    pintarMundos();
    JLabel icono = v.Dibujo.icon1;
    Point antes = icono.getLocation();
    int cx = icono.getWidth() / 2, cy = icono.getHeight() / 2;
    // Press, drag 250 px down, then release. Release at the press point does not undo the move, so
    // the icon ends 250 px lower.
    enEDT(() -> {
      long t = System.currentTimeMillis();
      icono.dispatchEvent(new MouseEvent(icono, MouseEvent.MOUSE_PRESSED, t, 0, cx, cy, 1, false, MouseEvent.BUTTON1));
      icono.dispatchEvent(new MouseEvent(icono, MouseEvent.MOUSE_DRAGGED, t, 0, cx, cy + 250, 1, false, MouseEvent.BUTTON1));
      icono.dispatchEvent(new MouseEvent(icono, MouseEvent.MOUSE_RELEASED, t, 0, cx, cy, 1, false, MouseEvent.BUTTON1));
    });
    Point despues = new Point(antes.x, antes.y + 250);
    assertEquals(despues, icono.getLocation());
    // The value panel follows its point and sits 35 px below the icon.
    assertEquals(new Point(despues.x, despues.y + 35), v.Dibujo.panel1.getLocation());
    BufferedImage conFlecha = pintarMundos();
    assertEquals(despues, icono.getLocation(), "a repaint keeps the point where it was dropped");
    // Clicking Check1_2 again removes the arrow 1→2, so the two paintings differ only where that
    // arrow was.
    elegir("Check1_2");
    BufferedImage sinFlecha = pintarMundos();
    // the arrow 1→2 now leaves from the moved label
    int distintos = 0;
    // The compared area is a 100 × 80 pixel box around the moved icon, where the arrow now starts.
    for (int y = despues.y - 20; y < despues.y + 60; y++)
      for (int x = despues.x - 20; x < despues.x + 80; x++)
        if (conFlecha.getRGB(x, y) != sinFlecha.getRGB(x, y)) distintos++;
    assertTrue(distintos > 5);

    // the Generar tab's model is drawn on the circle again once the combos are synced
    pestanaGenerar();
    enEDT(() -> v.General.valoresComboBox());
    // Syncing the combos on the Generar tab redraws its model, putting point 1 back where it was
    // before the drag.
    assertEquals(antes, icono.getLocation());
  }

  @Test
  void salirPideConfirmacion() throws Exception {
    v = Ayudante.iniciar();
    responder(JOptionPane.NO_OPTION);
    pulsar((AbstractButton) campo(v, "jMenuFileExit"));
    responder(JOptionPane.NO_OPTION);
    pulsar((AbstractButton) campo(v.General, "botonSalir"));
    responder(JOptionPane.NO_OPTION);
    enEDT(() -> v.dispatchEvent(new WindowEvent(v, WindowEvent.WINDOW_CLOSING)));
    // Three routes to exit, the File menu, General's button and closing the window, each ask the
    // same question. Answering No to all keeps the window open.
    assertEquals(3, mensajes.size());
    for (Object m : mensajes) assertEquals("¿Realmente desea abandonar la aplicación?", m);
    assertTrue(v.isShowing());
  }
}

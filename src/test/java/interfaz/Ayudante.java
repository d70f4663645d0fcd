package interfaz;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Drives the program as a user would: starts it as modal.main does, presses its controls on the
 * event thread and answers the modal dialogs that a job opens.
 */
final class Ayudante {

  private Ayudante() {}

  /** The waits of alAbrirse, stopped when a test ends so none answers a later test's dialog. */
  private static final List<Timer> relojes = new CopyOnWriteArrayList<>();

  /** Builds Vent_P as modal.main does and presses "Iniciar" on its splash. */
  static Vent_P iniciar() throws Exception {
    Vent_P v = new Vent_P();
    pulsar((AbstractButton) campo(v, "ini"));
    return v;
  }

  static void cerrar() throws Exception {
    enEDT(() -> {
      for (Timer t : relojes) t.stop();
      relojes.clear();
      for (Window w : Window.getWindows()) w.dispose();
    });
  }

  @SuppressWarnings("unchecked")
  static <T> T campo(Object objeto, String nombre) throws Exception {
    for (Class<?> c = objeto.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField(nombre);
        f.setAccessible(true);
        return (T) f.get(objeto);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      }
    }
    throw new NoSuchFieldException(nombre);
  }

  interface Accion { void ejecutar() throws Exception; }

  static void enEDT(Accion accion) throws Exception {
    Exception[] fallo = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        accion.ejecutar();
      } catch (Exception e) {
        fallo[0] = e;
      }
    });
    if (fallo[0] != null) throw fallo[0];
  }

  static void pulsar(AbstractButton boton) throws Exception {
    enEDT(boton::doClick);
  }

  /**
   * A click on c as the Generar button listens for it: a press, the events it queues (focus), then
   * a release.
   */
  static void presionar(Component c) throws Exception {
    long t = System.currentTimeMillis();
    enEDT(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1)));
    Thread.sleep(300);
    enEDT(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
  }

  /**
   * When a modal dialog holding a component of the given type shows, passes that component to
   * accion on the event thread, once. Call it before the step that opens the dialog.
   */
  static <T extends Component> void alAbrirse(Class<T> tipo, Consumer<T> accion) {
    Timer reloj = new Timer(50, null);
    relojes.add(reloj);
    reloj.addActionListener(e -> {
      for (Window w : Window.getWindows()) {
        if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal()) {
          T c = buscar((Container) w, tipo);
          if (c != null) {
            reloj.stop();
            accion.accept(c);
            return;
          }
        }
      }
    });
    reloj.start();
  }

  /** The first component of the given type in the tree of c, or null. */
  static <T extends Component> T buscar(Container c, Class<T> tipo) {
    if (tipo.isInstance(c)) return tipo.cast(c);
    for (Component hijo : c.getComponents()) {
      if (hijo instanceof Container) {
        T t = buscar((Container) hijo, tipo);
        if (t != null) return t;
      }
    }
    return null;
  }
}

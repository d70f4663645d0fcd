package interfaz;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filter of the export chooser: it offers folders and .jpg files only.
 */
public class FiltroImagen extends FileFilter {
  public boolean accept(File f) {
    return f.isDirectory() || f.getName().endsWith(".jpg");
  }
  public String getDescription() {
    return "Imágenes JPEG (*.jpg)";
  }
}

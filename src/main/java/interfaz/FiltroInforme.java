package interfaz;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filter of the report chooser: it offers folders and .htm files only.
 */
public class FiltroInforme extends FileFilter {
  public boolean accept(File f) {
    return f.isDirectory() || f.getName().endsWith(".htm");
  }
  public String getDescription() {
    return "Informes HTML (*.htm)";
  }
}

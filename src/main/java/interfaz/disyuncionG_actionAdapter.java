/*
 * Routes each action event it receives, unchanged, to the disyuncionG_actionPerformed method of
 * the PanelGenerar given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class disyuncionG_actionAdapter implements ActionListener {
  private PanelGenerar adaptee;
  disyuncionG_actionAdapter(PanelGenerar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.disyuncionG_actionPerformed(e);
  }
}

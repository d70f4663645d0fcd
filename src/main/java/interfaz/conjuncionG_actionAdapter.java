/*
 * Routes each action event it receives, unchanged, to the conjuncionG_actionPerformed method of
 * the PanelGenerar given at construction.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class conjuncionG_actionAdapter implements ActionListener {
  private PanelGenerar adaptee;
  conjuncionG_actionAdapter(PanelGenerar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.conjuncionG_actionPerformed(e);
  }
}

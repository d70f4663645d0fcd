package interfaz;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
 * "Ver valores" box of the General window. Unticked, it hides the text areas that hold the values
 * under every point in Mundos; ticked, it shows them again. Only those text areas change, and no
 * repaint, change of points or letters, or other model touches their visibility, so the choice
 * holds until the box is clicked again.
 */
class valoresNegados_actionAdapter implements ActionListener {
  private VentanaGeneral adaptee;
  private Vent_P padre;
  valoresNegados_actionAdapter(VentanaGeneral adaptee, Vent_P padre) {
    this.adaptee = adaptee;
    this.padre = padre;
  }
  public void actionPerformed(ActionEvent e) {
    boolean ver = ((AbstractButton) e.getSource()).isSelected();
    VentanaDibujo d = padre.Dibujo;
    JPanel[] paneles = {d.panel1, d.panel2, d.panel3, d.panel4, d.panel5, d.panel6};
    for (JPanel panel : paneles)
      for (Component valor : panel.getComponents())
        valor.setVisible(ver);
  }
}

package interfaz;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The "Acerca de..." dialog, owned by the main window, which places it, makes it modal and shows
 * it. Aceptar hides it.
 */
public class dialogoAcercaDe extends JDialog {
  public dialogoAcercaDe(Vent_P padre) {
    super(padre, "Acerca de...");
    JLabel nombre = new JLabel("Lógica Modal", JLabel.CENTER);
    nombre.setFont(new Font("Dialog", Font.BOLD, 18));
    nombre.setBorder(BorderFactory.createEmptyBorder(20, 40, 20, 40));
    JPanel panelBotones = new JPanel();
    JButton botonAceptar = new JButton("Aceptar");
    botonAceptar.addActionListener(new botonAceptar_actionAdapter(this));
    panelBotones.add(botonAceptar);
    getContentPane().add(nombre, BorderLayout.CENTER);
    getContentPane().add(panelBotones, BorderLayout.SOUTH);
  }
}

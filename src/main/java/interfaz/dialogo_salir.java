package interfaz;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class dialogo_salir {
  public dialogo_salir(){
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  
  private void jbInit() throws Exception{
    JFrame frame=new JFrame();
    // Only Yes exits; choosing No or closing the box returns.
    int n = JOptionPane.showConfirmDialog(frame,"¿Realmente desea abandonar la aplicación?","Confirmación",JOptionPane.YES_NO_OPTION);
    if (n==JOptionPane.YES_OPTION) System.exit(0);//si se pulsa yes, salir    
  }
}

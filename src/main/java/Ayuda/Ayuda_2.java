package Ayuda;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

/**
 * Help window that shows an HTML page in a read-only editor pane and follows the links inside it.
 */
public class Ayuda_2 extends JFrame implements HyperlinkListener
{
	private JPanel ventanaAyuda = new JPanel();
	private JEditorPane jep = new JEditorPane() ;
	private JScrollPane jsp;

	public Ayuda_2(){
	
		super(" << AYUDA >> ");
		
		// Relative path, resolved against the working directory. The icon only
		// appears when the program starts from the folder that holds imagenes.
		ImageIcon icono = new ImageIcon ("./imagenes/ayuda.jpg");
		setIconImage(icono.getImage());
		
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);			
		Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();			
		setSize(screenSize.width-100,screenSize.height-100);			
		setLocation(10,10);	

		try{
			jbInit();
		} catch(Exception e) {
   	     	e.printStackTrace();
   	 	}
	}
	
	//inicializar
   	private void jbInit(){
   		
		ventanaAyuda=(JPanel)this.getContentPane();
		ventanaAyuda.setBackground(new Color(128,128,255));
		
		// Instantiate a JEditorPane HTML viewer and add it to 
		// the content pane.
		
		try{ 
			// Any failure here, including a missing help file, is caught below and shown in a
			// message, and the window then opens without the scroll pane.
			jep = new JEditorPane(new URL("file:./ayudaLinea/" + "Ayuda.html"));
			// Create the listeners and set up HTML viewer
			jep.addHyperlinkListener(this);
			jep.setEditable(false);
				
			//añadir JEditor al modal
			jsp= new JScrollPane(jep);
			Dimension tamPanel = ventanaAyuda.getSize();
			jsp.setPreferredSize(tamPanel);
			jsp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jsp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			ventanaAyuda.add(jsp);
		}
		catch (Exception ex){
			JOptionPane.showMessageDialog(this, "No se pudo abrir la ayuda: " + ex.getMessage(), " << AYUDA >> ", JOptionPane.ERROR_MESSAGE);
		}
		validate();
		repaint();
		setVisible(true);     
	}
	
	// Change the HTML content any time a link is clicked
	
   	public void hyperlinkUpdate(HyperlinkEvent e){
   	   	try{
      		// only interested in when a link has been activated
      		if(e.getEventType() != HyperlinkEvent.EventType.ACTIVATED)
         			return;
   
			// Plain links replace the whole page. Frame links go to the document, so only the
			// target frame changes.
			if(!( e instanceof HTMLFrameHyperlinkEvent)){
      		   	jep.setPage(e.getURL());
         		return;
     		}
      
			HTMLFrameHyperlinkEvent evt = (HTMLFrameHyperlinkEvent) e;
      		HTMLDocument doc = (HTMLDocument)jep.getDocument();
      		doc.processHTMLFrameHyperlinkEvent (evt);
   		}
		catch(Exception ex){
			JOptionPane.showMessageDialog(this, "No se pudo abrir la página: " + ex.getMessage(), " << AYUDA >> ", JOptionPane.ERROR_MESSAGE);
		}
	}
}

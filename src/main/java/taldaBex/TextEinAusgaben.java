package taldaBex;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class TextEinAusgaben {

	// Codierung ausgeben mit System.getProperty("file.encoding");
	
	public static String sysCodierungAusgeben( ){
		return System.getProperty("file.encoding");
	}
	
	// sinnvolles Feld mit den lokal zur Verfuegung stehenden Fonts aufbauen:
	
	public static String[] holeFontFamilienFeld( ){
		GraphicsEnvironment gEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();

        return gEnv.getAvailableFontFamilyNames();
	
	}//  holeFontFamilienFeld( )
	
	public static void mehrzeiligeInfo( String titel, String text[], int breite, int hoehe ){
		
		// The JLabel is only a placeholder view; it is replaced by the text area below.
		JScrollPane scrollPane=new JScrollPane( new JLabel());
		scrollPane.setPreferredSize( new Dimension( breite, hoehe ));
	 JTextArea textArea = new JTextArea();
				    textArea.setLineWrap(true);  //Line breaks are inserted at the last allowable line break 
				    textArea.setWrapStyleWord(true); // Wrapping occurs on white space

				   // Requires at least one line; an empty array throws
				   // ArrayIndexOutOfBoundsException.
				   textArea.setText( text[0] );        					      
  					for ( int i=1; i<text.length; i++ )	
					   textArea.append( "\n"+text[i] );
  					
					scrollPane
					.getViewport()
					.setView( textArea );

					JOptionPane.showMessageDialog(null, scrollPane,
							                                    titel, JOptionPane.INFORMATION_MESSAGE );

	} // mehrzeiligeInfo( )
	
	/**
	 * inputsFeld must be at least as long as textFeld, otherwise indexing fails.
	 */
	public static String[] mehrzeiligeEingabe( String titel, String[] textFeld,
			                                                       String[] inputsFeld ){
		
	
		JTextField neueZahl[];
		JTextField ueberschrift[];
		
		int len=textFeld.length;
		
		ueberschrift = new JTextField[len];
		for ( int i=0; i<len; i++ ) {
			ueberschrift[i] = new JTextField();
			ueberschrift[i].setText( textFeld[i] );		
		}
		
		neueZahl = new JTextField[len];
		for ( int i=0;i<len; i++ ){
			neueZahl[i] = new JTextField();
			neueZahl[i].setText( inputsFeld[i] );	
			neueZahl[i].selectAll( );
		}
		
		// je Zeile eine Ueberschrift und ein Eingabefeld:
		Object[] message = new Object[2*len];
		

		for ( int i=0; i<len; i++){
			// Heading and input field alternate in the message array, so JOptionPane stacks them
			// as label, field, label, field.
			message[2*i] = ueberschrift[i].getText( );
			message[2*i+1] = neueZahl[i]; 
		}

		JOptionPane pane = new JOptionPane( message,
				                                             JOptionPane.PLAIN_MESSAGE,
				                                             JOptionPane.OK_CANCEL_OPTION );

		
		// The dialog is modal, so the method blocks here until the user closes it.
		pane.createDialog( null, titel ).setVisible( true);
		
		// Eingabe wurde nicht registriert im Fall von pane.getValue() == -1 oder 2:
		try {
			// getValue is null when the window is closed via the title bar; equals then throws and
			// the catch handles that case.
			if (    pane.getValue().equals(JOptionPane.CLOSED_OPTION)
					|| pane.getValue().equals(JOptionPane.CANCEL_OPTION) ) { 
				
				// Cancelling is signalled only by clearing the first field; the other entries are
				// still returned as typed.
				neueZahl[0].setText( "" );		
			}
			
		} catch ( Exception e ){
			// Benutzer klickt das Fenster im Kopf weg:
			// pane.getValue( ) ist null
			
			neueZahl[0].setText( "" );
		}
		
	// Standard-Ruecklieferung

			String[] ausgabeText=new String[len];
			for ( int i=0; i<len; i++)  
				ausgabeText[i] = neueZahl[i].getText( );
			
			return ausgabeText;

	}//  mehrzeiligeEingabe(...)
}

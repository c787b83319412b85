/*
 * A Swing text field that keeps a BigInteger in step with its text. The setters write both at
 * once. After the user edits the field, the focus-lost handler strips leading zeros, screens the
 * characters, then parses the text into wert. On any failure it shows an error dialog, takes focus
 * back and selects the text, so wert keeps its last good value.
 */
package valvaRex;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigInteger;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

//  JTextField fuer die Eingabe von BigInteger-Werten

@SuppressWarnings("serial")
public class MeinBigIntTextFeld extends JTextField{
	/**
	 * A minus sign passes this screen at any position; a misplaced one is caught later when
	 * BigInteger parsing fails.
	 */
	private final String zeichenmengeBigInt 
	       = "-0123456789";

	private BigInteger wert=BigInteger.ZERO;

	public MeinBigIntTextFeld(){
		addFocusListener( new MeinFocusAdapter() );

		super.setBorder( new LineBorder( new Color( 171, 173, 179 ), 2, true ));

		setText("0");
		wert=BigInteger.ZERO;
	}

	public MeinBigIntTextFeld( String s ){
		this();
		setText(s);
		// An unparsable s throws NumberFormatException out of the constructor, after the text has
		// already been shown.
		this.wert=new BigInteger(s);
	}

	public BigInteger getValueBig(){
		return this.wert;
	}

	public void setValueBig( BigInteger wertNeu ){
		this.wert=wertNeu;
		setText( wertNeu.toString() );
	}

	public void setTextBig( String sNeu ){
		setText(sNeu);
		this.wert=new BigInteger(sNeu);
	}

	boolean falscheZeichenIn( String s ) {
		// liefert true, wenn nicht erlaubte Zeichen in s enthal-
		// ten sind, sonst false.

		int i;
		char ch;
		int len = s.length();

		for ( i = 0; i<len; i++) {
			ch = s.charAt(i);

			// indexOf returns -1 when ch is not in the allowed set, so the first such character
			// ends the scan.
			if ( zeichenmengeBigInt.indexOf( ch, 0 ) < 0 ) return true;
		}

		return false;
	}

	void fehlerbehandlung( String message ){
		JOptionPane.showMessageDialog (null, message, "Fehler ", JOptionPane.ERROR_MESSAGE);
		requestFocus();
		selectAll();
	}

	class MeinFocusAdapter extends FocusAdapter{
		public void focusGained( FocusEvent e ){
			selectAll();
		}

		public void focusLost( FocusEvent evt ){
			// Drops zeros one at a time but leaves a lone "0", so "007" becomes "7" and "000"
			// becomes "0".
			while ( getText().startsWith("0") && getText().length()>1 ){
				setText( getText().substring(1) );
			}

			if ( falscheZeichenIn( getText().toUpperCase() ) ) 
				fehlerbehandlung( "falsche Zeichen bzw. Ziffern" );
			else 
				try {
					// Reached only when every character is allowed; input such as "1-2" still
					// fails here and is reported.
					wert=new BigInteger( getText() );
				} catch( NumberFormatException ex ) {
					fehlerbehandlung( ex.getMessage() );
				} 
		}
	}
}

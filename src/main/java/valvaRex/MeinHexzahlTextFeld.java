/*
 * A Swing text field for hexadecimal numbers up to a long, kept in step with the cached value
 * wert. The custom document accepts only hex digits and uppercases them. The overridden setText
 * parses the input, left-pads it with zeros to hexLaenge and falls back to minimum on bad input.
 * When focus is lost, the text is checked against [nMin, nMax]. It is then parsed into wert and
 * written back through setText.
 */
package valvaRex;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

//**********************************************************************************
//
//Verbesserter JTextField fuer Hex-Werte
//
//**********************************************************************************

public class MeinHexzahlTextFeld extends JTextField{

	private static final long serialVersionUID = 1L;

	private final String zeichenmengeHexzahl 
	       = "0123456789abcdefABCDEF";

	/**
	 * The document filter checks each typed or inserted character against this set.
	 */
	private String erlaubteZeichen       = zeichenmengeHexzahl;

	/**
	 * minimum is the fallback value for unparsable text; nMin and nMax are the bounds checked on
	 * focus loss.
	 */
	private long minimum =0;
	private long maximum =Long.MAX_VALUE;
	private long nMin;
	private long nMax;
	private long wert=minimum;
	private int radix=16;  // hexadezimale Zahlbasis
	/**
	 * Width the text is padded to; with 8, "1F" is shown as "0000001F".
	 */
	private int hexLaenge = 8;

	public MeinHexzahlTextFeld(){
		super();
		super.setBorder( new LineBorder( new Color( 171, 173, 179 ), 2, true ));
		setnMin(minimum);
		setnMax(maximum);
		addFocusListener( new MeinFocusAdapter() );
		setDocument( new MeinTextDocument() );
	}

	public MeinHexzahlTextFeld( String s ){
		this();
		setText(s.toUpperCase());
	}

	/**
	 * Parses the bounds as hex. If either fails, both fall back to the current minimum and
	 * maximum, which sVon may already have changed.
	 */
	public MeinHexzahlTextFeld( String s, String sVon, String sBis ){
		this(s);
		try{
			setnMin(Long.parseLong(sVon, radix));
			minimum=getnMin();
			setnMax(Long.parseLong(sBis, radix));
			maximum=getnMax();
		}catch( NumberFormatException nfe ){
			setnMin(minimum);
			setnMax(maximum);
		} 
	}

	/**
	 * The width is capped at 8 digits; "12" gives 8, and text that is not a number also gives 8.
	 */
	public MeinHexzahlTextFeld( String s, String sVon, String sBis, String maxHexLaenge ){
		this(s,sVon,sBis);
		try{
			setHexLaenge( Math.min(8, Integer.parseInt(maxHexLaenge)));
		}catch( NumberFormatException nfe ){
			setHexLaenge(8);
		} 
	}

	public long getnMin() {  return nMin;   }
	public void setnMin( long min ){    this.nMin=min;   }

	public long getnMax() {   return nMax;   }
	public void setnMax(long max){   this.nMax=max;   }

	public void setSuperText(String s){
		super.setText(s);
	}

	public int getHexLaenge() {        return hexLaenge;    }

	public void setHexLaenge(int hexLaenge) {      this.hexLaenge = hexLaenge;    }

	public long getValue(){
		return this.wert;
	}

	public void setValue( long wertNeu ){
		this.setText(Long.toHexString(wertNeu).toUpperCase());
	}

	public void setText( String ketteNeu ){
		try { 
			long tmp = Long.parseLong( ketteNeu, radix );

			// Written only after the parse succeeds, so wert and the text change together.
			super.setText( setzeNullen(ketteNeu.toUpperCase()) );
			this.wert=tmp;
			
		} catch ( NumberFormatException ex ) {
			// The fallback is minimum, not nMin; the three-argument constructor makes them equal.
			this.wert=minimum;
			super.setText( Long.toString( minimum, radix ).toUpperCase());
		} 
	}

	boolean bereichUeberschritten( String ket, long min, long max ) {

		// Throws NumberFormatException on empty text; focusLost catches it and resets the field.
		long wertLong = Long.valueOf( ket, radix );
		System.out.println( "Zahl = "+wertLong+" von = "+min+"  bis = "+max );

		if ( wertLong < min || wertLong > max ) 
			return true;

		return false;
	}

	String setzeNullen( String s ) { 
		// '0' vor s setzen, bis Arbeitsbreite erreicht
		while ( s.length()<hexLaenge )    s="0" + s;

		return s;
	}

	class MeinFocusAdapter extends FocusAdapter{
		// Diese Klasse ist Erbin von java.awt.event.FocusAdapter,
		// einfache Listener-Schnittstelle fuer Eingangsfokusereignisse.

		public void focusGained( FocusEvent e ){
			// Beim Fokuserhalt wird der gesamte Text markiert.
			selectAll();
		}

		// Beim Fokusverlust wird die Eingabe geprueft und uebernommen.
		public void focusLost( FocusEvent evt ){

			System.out.println( "getText() " + getText() );

			try {
			// For example, with bounds 10..FF, the text "100" is 256 > 255. The field is reset to
			// minimum, and the steps after the if then parse that reset text.
			if ( bereichUeberschritten( getText(), nMin, nMax ) ){

				JOptionPane.showMessageDialog (null, 
						" Bereich ["
								+Long.toString( nMin, radix ).toUpperCase()
								+" ; "
								+Long.toString( nMax, radix ).toUpperCase()
								+"] nicht beachtet !", "Eingabefehler:", 
								JOptionPane.ERROR_MESSAGE);
				setText(Long.toString(minimum, radix));
				requestFocus();
				selectAll();

			}

				// The parse accepts the padded text, and setText pads it again.
				wert=Long.parseLong( getText(), radix );
				setText( Long.toString( wert, radix));
				System.out.println( "wert: "+wert+"  text = "+getText() );
			} catch( NumberFormatException ex ) {

				JOptionPane.showMessageDialog (null, ex.getMessage(),
                                 "Eingabefehler:", JOptionPane.ERROR_MESSAGE);

				// Reached for empty text or digits beyond a long's range, such as seventeen F's.
				setValue(nMin);  // Dieses Feld auf Minimalwert setzen

				requestFocus();
				selectAll();
			}
		}
	}

	/**
	 * Every insertion into the field passes through this filter, including text set by the
	 * program.
	 */
	class MeinTextDocument extends DefaultStyledDocument{

		private static final long serialVersionUID = 1L;
		//  schuetzt gegen alle nicht erlaubten Zeichen
		//

		public void insertString( int offs, String text, AttributeSet attrs )
				                              throws  BadLocationException {

			char[] strA= text.toCharArray();

			// Going backwards and inserting each character at the same offset keeps the input
			// order: "ab" inserts 'B' and then 'A' before it, giving "AB".
			for ( int i = strA.length-1; i > -1; i-- ){

				// Rejected characters are only logged and dropped, so the rest of the pasted text
				// still goes in.
				if ( erlaubteZeichen.indexOf( strA[i] )> -1 ){

					super.insertString( offs, Character.toUpperCase( strA[i] ) + "", attrs );

				} else {
					System.out.print( strA[i] + " ist falsches Zeichen" );
					System.out.println( "    Zeichenmenge: "+erlaubteZeichen );
				}
			}
		}
	}
}

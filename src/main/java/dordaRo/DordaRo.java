package dordaRo;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Static helpers for reading and changing the styled document of a JTextPane; every method works
 * on the pane passed in and keeps no state of its own.
 */
public class DordaRo {
	     
	     /**
	      * textPaneAppend(JTextPane txtPane, String s, SimpleAttributeSet attrSet)
	      * fügt dem Document von txtPane den String s unter Berücksichtigung der Stilbedingungen von attrSet hinzu
	      * @param txtPane - das Document dieses JTextPanes wird verändert. Kann auch ein AbstractDocument sein
	      * @param s - der String, der hinzugefügt werden soll
	      * @param attrSet - das AttributeSet, das den Stil des neuen Strings bestimmt
	      */
	      public static void textPaneAppend(JTextPane txtPane, String s, SimpleAttributeSet attrSet) {
            try { 
               Document doc = txtPane.getStyledDocument(); 
               // Inserting at getLength() always appends at the very end, whatever the caret or
               // selection is.
               doc.insertString(doc.getLength(), s, attrSet); 
               return; 
            } catch (BadLocationException exc) { 
            	  exc.printStackTrace();
               return;
            } 
        }
	      /**
	       * setzt die Markierung im JTextPane von Index start bis Index ende
	       * @param txtPane - JTextPane, in dem markiert werden soll
	       * @param start - Markierung startet mit der Position start 
	       * @param ende - Markierung endet mit der Position ende
	       */
	     public static void textPaneSetSelection(JTextPane txtPane, int start, int ende) {
          txtPane.setSelectionStart(start);
          txtPane.setSelectionEnd(ende);
	     }
	     /**
	      * gibt zu einem SimpleAttributeSet ein String[] zurück, das die gesetzten Attribute übersetzt enthält
	      * @param attrSet - dessen Attribite gesucht werden sollen
	      * @return String[] - mit den ENtsprechungen der Attribute
	      */
	     public static String[] sAttributeFeld (SimpleAttributeSet attrSet) {
	    	 // Each attribute that is set adds one to the count, so the array is sized from the
	    	 // set and filled only for the six kinds checked below; slots for any other attribute
	    	 // stay null.
	    	 int anzahl = attrSet.getAttributeCount();
	    	 if (anzahl == 0) {
	    		 // An empty set gives a one-element array holding a message instead of an empty
	    		 // array, so callers always get at least one entry.
	    		 String[] sFeld = new String[1];
	    		 sFeld[0] = "0 Elemente gefunden";
	    		 return sFeld;
	    	 } else {
		    	  String[] sFeld = new String[anzahl];
		    	  int i = 0;
	    		  // Size, family and colour only when the set itself holds them; the getters fall
	    		  // back to defaults otherwise.
	    		  if (attrSet.isDefined(StyleConstants.FontSize)) {
	    		      sFeld[i] = "Fonthöhe: "+ Integer.toString(StyleConstants.getFontSize(attrSet));
	    		      i++;
	    		  }
	    		  if (attrSet.isDefined(StyleConstants.FontFamily)) {
		    		      sFeld[i] = StyleConstants.getFontFamily(attrSet);
		    		      i++;
	    		  }
	    		  if (attrSet.isDefined(StyleConstants.Foreground)) {
		    		      sFeld[i] = StyleConstants.getForeground(attrSet).toString();
		    		      i++;
	    		  }
	    		  if (StyleConstants.isBold(attrSet)) {
		    		      sFeld[i] = "bold";
		    		      i++;
	    		  }
	    		  if (StyleConstants.isItalic(attrSet)) {
		    		      sFeld[i] = "italic";
		    		      i++;
	    		  }
	    		  if (StyleConstants.isUnderline(attrSet)) {
		    		      sFeld[i] = "underline";
		    		      i++;
	    		  }
	    		  return sFeld;
	    	 }
	     }
	     /**
	      * The format step changes attrSet itself, so the caller's set keeps the new attribute
	      * after the call and carries it into later calls.
	      */
	     public static void textPaneFormat(JTextPane txtPane, String format, int start, int laenge, SimpleAttributeSet attrSet, boolean removePreviousAttribute) {
	    	 /**
	    	  * textPaneFormat(JTextPane txtPane, String format, int start, int laenge, SimpleAttributeSet attrSet, boolean removePreviousAttribute)
         * setzt die Textattribute zu JTextPane txtPane anhand des AttributeSets attrSet um
	    	  * @param txtPane: JTextPane, dessen Textattribute bearbeitet werden sollen
	    	  * @param format: String, der die Formatierungsart enthält. Mögliche Formatierungen:
	    	  * @param start, int: Index, ab dem die Formatierung gelten soll
	    	  * @param laenge, int: Länge des zu formatierenden Textes
	    	  * Fonthöhe - int
	    	  * bold - betont
	    	  * italic - kursiv
	    	  * underline - unterstrichen
	    	  * red - rote Buchstaben
	    	  * blue - blaue Buchstaben
	    	  * black - schwarze Buchstaben
	    	  * sansserif, serif, monospaced - Schriftfamilie
	    	  * " " - entfernt alle Attribute
	    	  * @param attrSet: SimpleAttributeSet, der die Attribute anbietet, die anschließend gleichermaßen auf die Textbearbeitung bei attrSet und txt angewendet werden
	    	  * 
	    	  */
	    	 if (format.matches("\\d+")) {
	    		 // A purely numeric format, for example "14", is taken as a font size; everything
	    		 // else goes to the switch, and an unknown word changes nothing.
	    		 StyleConstants.setFontSize(attrSet, Integer.parseInt(format));
	    	 } else {
	    		 switch (format) {
	    		 // A single space clears the set and forces replace mode, so the range loses all
	    		 // of its earlier attributes.
	    		 case " ": attrSet.removeAttributes(attrSet); removePreviousAttribute = true; break;
	    		 case "bold": StyleConstants.setBold(attrSet, true); break;
	    		 case "italic": StyleConstants.setItalic(attrSet, true); break;
	    		 case "underline": StyleConstants.setUnderline(attrSet, true); break;
	    		 case "red": StyleConstants.setForeground(attrSet,Color.RED); break;
	    		 case "blue": StyleConstants.setForeground(attrSet, Color.BLUE); break;
	    		 case "black": StyleConstants.setForeground(attrSet, Color.BLACK); break;
	    		 case "sansserif": StyleConstants.setFontFamily(attrSet, Font.SANS_SERIF); break;
	    		 case "serif": StyleConstants.setFontFamily(attrSet, Font.SERIF); break;
	    		 case "monospaced": StyleConstants.setFontFamily(attrSet, Font.MONOSPACED); break;
	    		 }
	    	 }
	     StyledDocument doc = txtPane.getStyledDocument();
       // A non-empty selection wins over the start and laenge arguments, so those only count when
       // nothing is selected.
       if (!(txtPane.getSelectedText() == null)) {
           start = txtPane.getSelectionStart();
           laenge = txtPane.getSelectionEnd()-start;
       }
	     doc.setCharacterAttributes(start, laenge, attrSet, removePreviousAttribute);
	     }

}

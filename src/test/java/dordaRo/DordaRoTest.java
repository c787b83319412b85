/*
 * Exercises the styled-text helpers on a real JTextPane: appending, selecting, applying named
 * formats to the selection or to an offset and length, and listing an attribute set as strings.
 * One SimpleAttributeSet is passed to every call, so formats collect in it and each later call
 * applies all of them.
 */
package dordaRo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.Test;

public class DordaRoTest {

	/**
	 * Attributes of the character element covering offset pos, used to check the style of a single
	 * character.
	 */
	private static AttributeSet bei(JTextPane pane, int pos) {
		return pane.getStyledDocument().getCharacterElement(pos).getAttributes();
	}

	@Test
	public void anhaengenMarkierenFormatieren() {
		JTextPane pane = new JTextPane();
		SimpleAttributeSet set = new SimpleAttributeSet();
		DordaRo.textPaneAppend(pane, "Hallo ", set);
		DordaRo.textPaneAppend(pane, "Welt", set);
		assertEquals("Hallo Welt", pane.getText());

		DordaRo.textPaneSetSelection(pane, 0, 5);
		assertEquals("Hallo", pane.getSelectedText());
		// An active selection wins: bold lands on offsets 0 to 5, while the given range 6 to 10
		// stays plain.
		DordaRo.textPaneFormat(pane, "bold", 6, 4, set, false);
		assertTrue(StyleConstants.isBold(bei(pane, 0)));
		assertFalse(StyleConstants.isBold(bei(pane, 6)));

		pane.select(0, 0);
		// Without a selection the range 6 to 10 is used; set still holds bold, so offset 7 gets
		// both bold and red.
		DordaRo.textPaneFormat(pane, "red", 6, 4, set, false);
		assertEquals(Color.RED, StyleConstants.getForeground(bei(pane, 7)));
		assertTrue(StyleConstants.isBold(bei(pane, 7)));
		assertFalse(bei(pane, 0).isDefined(StyleConstants.Foreground));

		DordaRo.textPaneFormat(pane, "sansserif", 0, 5, set, false);
		assertEquals(Font.SANS_SERIF, pane.getStyledDocument().getFont(bei(pane, 0)).getFamily());

		// A blank command empties the shared set and strips bold and color from the given range.
		DordaRo.textPaneFormat(pane, " ", 0, 10, set, false);
		assertEquals(0, set.getAttributeCount());
		assertFalse(StyleConstants.isBold(bei(pane, 0)));
		assertFalse(bei(pane, 7).isDefined(StyleConstants.Foreground));
	}

	@Test
	public void attributeAlsText() {
		SimpleAttributeSet set = new SimpleAttributeSet();
		assertArrayEquals(new String[] {"0 Elemente gefunden"}, DordaRo.sAttributeFeld(set));

		JTextPane pane = new JTextPane();
		DordaRo.textPaneFormat(pane, "bold", 0, 0, set, false);
		assertArrayEquals(new String[] {"bold"}, DordaRo.sAttributeFeld(set));

		DordaRo.textPaneFormat(pane, "14", 0, 0, set, false);
		DordaRo.textPaneFormat(pane, "red", 0, 0, set, false);
		// The listing follows the set's own order, not the order in which the formats were added.
		assertArrayEquals(new String[] {"Fonthöhe: 14", Color.RED.toString(), "bold"},
				DordaRo.sAttributeFeld(set));
	}
}

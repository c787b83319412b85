/*
 * Checks the hex field's input filtering and padding to the given width, and its fallback to the
 * lower bound when the value is out of range or missing.
 */
package valvaRex;

import static org.junit.Assert.assertEquals;
import static taldaBex.SwingHilfe.*;

import org.junit.Test;

public class MeinHexzahlTextFeldTest {

	@Test
	public void nurHexziffernMitNullen() throws Exception {
		MeinHexzahlTextFeld feld = new MeinHexzahlTextFeld("0", "0", "FFFF", "4");
		// Lowercase input comes back uppercased and padded to four digits.
		imEdt(() -> feld.setText("1f"));
		assertEquals("001F", feld.getText());
		assertEquals(0x1F, feld.getValue());

		// Non-hex characters are dropped; the numeric value follows only on focus loss.
		imEdt(() -> feld.setSuperText("x1g-2ab"));
		assertEquals("12AB", feld.getText());
		verliereFokus(feld);
		assertEquals(0x12AB, feld.getValue());
	}

	private static Object fokusVerlustMitFehler(MeinHexzahlTextFeld feld, String text) throws Exception {
		imEdt(() -> feld.setSuperText(text));
		return fehlerBeiFokusVerlust(feld, "Eingabefehler:");
	}

	@Test
	public void wertAusserhalbDesBereichs() throws Exception {
		MeinHexzahlTextFeld feld = new MeinHexzahlTextFeld("20", "10", "FF", "4");
		// 0x100 exceeds the upper bound 0xFF, so the field resets to the lower bound 0x10, not to
		// its initial 20.
		assertEquals(" Bereich [10 ; FF] nicht beachtet !", fokusVerlustMitFehler(feld, "100"));
		assertEquals(0x10, feld.getValue());
		assertEquals("0010", feld.getText());
	}

	@Test
	public void geleertesFeld() throws Exception {
		MeinHexzahlTextFeld feld = new MeinHexzahlTextFeld("DC05", "DC00", "DFFF", "4");
		fokusVerlustMitFehler(feld, "");
		assertEquals(0xDC00, feld.getValue());
		assertEquals("DC00", feld.getText());
	}
}

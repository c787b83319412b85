/*
 * Checks that the big-integer field parses values beyond the long range, normalizes its text on
 * focus loss and rejects non-digits with an error dialog while keeping its last valid value.
 */
package valvaRex;

import static org.junit.Assert.assertEquals;
import static taldaBex.SwingHilfe.*;

import java.math.BigInteger;

import org.junit.Test;

public class MeinBigIntTextFeldTest {

	@Test
	public void wertAusDemText() throws Exception {
		MeinBigIntTextFeld feld = new MeinBigIntTextFeld("123456789012345678901234567890");
		assertEquals(new BigInteger("123456789012345678901234567890"), feld.getValueBig());

		// On focus loss leading zeros are removed, so 007 becomes 7.
		imEdt(() -> feld.setText("007"));
		verliereFokus(feld);
		assertEquals("7", feld.getText());
		assertEquals(BigInteger.valueOf(7), feld.getValueBig());
	}

	private static Object fehlerBei(MeinBigIntTextFeld feld, String text) throws Exception {
		imEdt(() -> feld.setText(text));
		return fehlerBeiFokusVerlust(feld, "Fehler ");
	}

	@Test
	public void falscheZeichenWerdenAbgewiesen() throws Exception {
		MeinBigIntTextFeld feld = new MeinBigIntTextFeld("5");
		assertEquals("falsche Zeichen bzw. Ziffern", fehlerBei(feld, "12a"));
		assertEquals(BigInteger.valueOf(5), feld.getValueBig());
		// A minus inside the digits is rejected too, and the value stays 5.
		fehlerBei(feld, "1-2");
		assertEquals(BigInteger.valueOf(5), feld.getValueBig());
	}
}

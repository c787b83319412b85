/*
 * Checks the conversion helpers of VelleNia: UTF-16 surrogate arithmetic, code points to strings
 * and escape text, a combo box filled from unicodeFeld, and conversions between binary, hex and
 * decimal strings, including grouped output.
 */
package milaTix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.JComboBox;

import org.junit.Test;

public class VelleNiaTest {

	@Test
	public void surrogatesUndZurueck() {
		// Worked case: 0x1F375 - 0x10000 = 0xF375; its high ten bits 0x3C added to 0xD800 give
		// 0xD83C, and its low ten bits 0x375 added to 0xDC00 give 0xDF75.
		assertEquals(0xD83C, VelleNia.highSurrogate(0x1F375));
		assertEquals(0xDF75, VelleNia.lowSurrogate(0x1F375));
		assertEquals(0x1F375, VelleNia.codepoint(0xD83C, 0xDF75));
		assertEquals("0x10000", VelleNia.sCodePoint(0xD800, 0xDC00));
		// Takes the two ten-bit halves as hex strings and expects lowercase results.
		assertArrayEquals(new String[] {"d83c", "df75"},
				VelleNia.kombinierteHexzahlenZuSurrogates(new String[] {"3C", "375"}));
	}

	@Test
	public void zeichenUndUStrings() {
		assertEquals("\u2209", VelleNia.unicodeString(0x2209));
		assertEquals(new String(Character.toChars(0x2040A)), VelleNia.unicodeString(0x2040A));
		assertEquals("\\u00DF", VelleNia.hexIntZuUnicodeString(0xDF));
		assertEquals("\\uD83D\\uDE00", VelleNia.hexIntZuUnicodeString(0x1F600));
	}

	@Test
	public void comboBoxAusDemFeld() {
		JComboBox<String> box = VelleNia.createComboBoxUCode(0, 2);
		assertEquals(3, box.getItemCount());
		assertEquals("\u03B1", box.getItemAt(0));
		assertEquals("\u03B3", box.getItemAt(2));

		int letzter = VelleNia.unicodeFeld.length - 1;
		// The range runs past the array end and is cut there, leaving two items; the last one is a
		// supplementary code point, two chars long.
		box = VelleNia.createComboBoxUCode(letzter - 1, letzter + 5);
		assertEquals(2, box.getItemCount());
		assertEquals(new String(Character.toChars(0x2040A)), box.getItemAt(1));
	}

	@Test
	public void binUndHex() {
		assertEquals("00000101", VelleNia.intToBin(5, 8));
		assertEquals(11, VelleNia.binaryToInt("1011"));
		assertEquals("11", VelleNia.binToInt("1011"));
		assertEquals(255, VelleNia.hexZahlToInt("fF"));
		// 0x2209 = 2*4096 + 2*256 + 9 = 8713.
		assertEquals("8713", VelleNia.hexToInt("2209"));
		assertEquals("00001010", VelleNia.hexToBin("A", 8));
		assertEquals("0".repeat(62) + "FF", VelleNia.binToHex("11111111"));
	}

	@Test
	public void paketFormat() {
		// With true, leading zeros are dropped first, leaving 1011001110, which is then grouped by
		// four from the right.
		assertEquals("10 1100 1110", VelleNia.sPaketFormat("0001011001110", 4, true));
		assertEquals("0001 1111", VelleNia.sPaketFormat("00011111", 4, false));
		assertEquals("0", VelleNia.sPaketFormat("000", 4, true));
	}
}

/*
 * Runs the whole VelleNiaGUI window and drives it through its private fields, which are read by
 * reflection. A fresh window is built before each test and disposed after it, both on the event
 * thread. Tests click buttons, set text and send focus loss, then compare the result table, the
 * preview field, the labels and the hex fields with expected text.
 */
package vellenia;

import static org.junit.Assert.assertEquals;
import static taldaBex.SwingHilfe.*;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.lang.reflect.Field;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import milaTix.VelleNia;
import valvaRex.MeinHexzahlTextFeld;

public class VelleNiaGUITest {

	private VelleNiaGUI gui;
	private JTextArea tabelle;
	private JTextField vorschau;
	private MeinHexzahlTextFeld von, bis;

	@Before
	public void oeffne() throws Exception {
		imEdt(() -> gui = new VelleNiaGUI());
		tabelle = feld("taErgebnis");
		vorschau = feld("tfZeichen");
		von = feld("tfHexZahl1");
		bis = feld("tfHexZahl2");
	}

	@After
	public void schliesse() throws Exception {
		imEdt(gui::dispose);
	}

	@SuppressWarnings("unchecked")
	private <T> T feld(String name) throws Exception {
		Field f = VelleNiaGUI.class.getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(gui);
	}

	private String text(String label) throws Exception {
		return ((JLabel) feld(label)).getText();
	}

	private void klicke(String knopf) throws Exception {
		JButton b = feld(knopf);
		imEdt(b::doClick);
	}

	@Test
	public void hexBereichAlsTabelle() throws Exception {
		imEdt(() -> { von.setText("2209"); bis.setText("220B"); });
		klicke("btnStarteTabellenausgabe");
		// Each character is preceded by two spaces, and the range end is inclusive.
		assertEquals("  \u2209  \u220A  \u220B", tabelle.getText());

		((JCheckBox) feld("chckbxMitCodepoints")).setSelected(true);
		klicke("btnStarteTabellenausgabe");
		// With the checkbox set, each character is followed by a space and its hex code point.
		assertEquals("  \u2209 2209  \u220A 220A  \u220B 220B", tabelle.getText());

		// 0x320A - 0x2209 + 1 = 0x1002 characters, which is more than 0x1000, so the click opens a
		// warning instead.
		imEdt(() -> bis.setText("320A"));
		JButton start = feld("btnStarteTabellenausgabe");
		// The warning is modal, so the click is started without waiting and the dialog is closed
		// from the test thread.
		FutureTask<Object> f = starte(() -> { start.doClick(); return null; });
		JDialog d = dialog();
		assertEquals("Bitte den Bereich auf hex 1000 Zeichen einschränken !", meldung(d));
		druecke(d, 0, f);
		// The rejected range leaves the previous table unchanged.
		assertEquals("  \u2209 2209  \u220A 220A  \u220B 220B", tabelle.getText());
	}

	@Test
	public void sonderzeichenTabelle() throws Exception {
		klicke("btnSonderzeichen");
		StringBuilder sb = new StringBuilder();
		// appendCodePoint writes entries beyond 0xFFFF as surrogate pairs.
		for (int cp : VelleNia.unicodeFeld) sb.append("  ").appendCodePoint(cp);
		assertEquals(sb.toString(), tabelle.getText());
	}

	@Test
	public void zwischenablageHinUndZurueckUndLoeschen() throws Exception {
		Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
		imEdt(() -> tabelle.setText("  \u03B1  \u03B2"));
		klicke("btnZumClipboard");
		assertEquals("  \u03B1  \u03B2", cb.getData(DataFlavor.stringFlavor));

		cb.setContents(new StringSelection("\uD83C\uDF75x"), null);
		// Pasting appends the clipboard text to the end of the table and keeps the surrogate pair
		// intact.
		klicke("btnVomClipboard");
		assertEquals("  \u03B1  \u03B2\uD83C\uDF75x", tabelle.getText());

		klicke("btnLoeschen");
		assertEquals("", tabelle.getText());
	}

	@Test
	public void surrogatesZuCodepoint() throws Exception {
		MeinHexzahlTextFeld high = feld("tfHighSurrogate"), low = feld("tfLowSurrogate");
		imEdt(() -> { high.setText("D83C"); low.setText("DF75"); });
		// The test sends focus loss only to the low half; the label then shows the code point
		// computed from both halves.
		verliereFokus(low);
		assertEquals("\u21D2 Codepoint = 0x1F375", text("lblCodePoint"));
	}

	@Test
	public void infoZuHexzahl1() throws Exception {
		imEdt(() -> von.setText("1F600"));
		verliereFokus(von);
		assertEquals("\uD83D\uDE00", vorschau.getText());
		// 0x1F600 = 128512; its binary form is grouped by four from the right, with leading zeros
		// dropped.
		assertEquals("Dual: 1 1111 0110 0000 0000", text("lblDualDarstellung"));
		assertEquals("Hexadezimal: 0x1F600", text("lblHexDarstellung"));
		assertEquals("dezimal: 128512", text("lblDeziDarstellung"));
		assertEquals(" uString = \\uD83D\\uDE00", ((JTextField) feld("tfUnicodeString")).getText());
	}

	@Test
	public void vorschaufeldBestimmtVon() throws Exception {
		imEdt(() -> vorschau.setText("\u03A9"));
		verliereFokus(vorschau);
		assertEquals(0x3A9, von.getValue());
		// 0x3A9 = 3*256 + 10*16 + 9 = 937. This path writes hex in lowercase and Dezimal
		// capitalized, unlike the path through von.
		assertEquals("Dual: 11 1010 1001", text("lblDualDarstellung"));
		assertEquals("Hexadezimal: 0x3a9", text("lblHexDarstellung"));
		assertEquals("Dezimal: 937", text("lblDeziDarstellung"));
		assertEquals(" uString = \\u03A9", ((JTextField) feld("tfUnicodeString")).getText());

		imEdt(() -> vorschau.setText("\uD83D\uDE00"));
		verliereFokus(vorschau);
		assertEquals(0x1F600, von.getValue());
		assertEquals("Hexadezimal: 0x1f600", text("lblHexDarstellung"));

		// An emptied preview is filled with the character 0x2718, and von follows it.
		imEdt(() -> vorschau.setText(""));
		verliereFokus(vorschau);
		assertEquals("\u2718", vorschau.getText());
		assertEquals(0x2718, von.getValue());
	}

	@Test
	public void kombinierteZeichenFolgenDemHaken() throws Exception {
		JPanel pnl = feld("pnlKombinierteZeichen");
		MeinHexzahlTextFeld ze1 = feld("tfKombiniertesZeichen1"), ze2 = feld("tfKombiniertesZeichen2"),
				ze3 = feld("tfKombiniertesZeichen3");
		JCheckBox mit3 = finde(pnl, JCheckBox.class).get(0);
		JButton aus = finde(pnl, JButton.class).get(0);
		imEdt(() -> { ze1.setText("0061"); ze2.setText("0301"); ze3.setText("0323"); });

		// With the checkbox cleared, only the first two fields are joined; the result goes to both
		// the table and the preview.
		imEdt(aus::doClick);
		assertEquals("a\u0301", tabelle.getText());
		assertEquals("a\u0301", vorschau.getText());

		// With the checkbox set, the third combining mark is appended after the second.
		imEdt(() -> { mit3.setSelected(true); aus.doClick(); });
		assertEquals("a\u0301\u0323", tabelle.getText());
		assertEquals("a\u0301\u0323", vorschau.getText());
	}

	@Test
	public void schriftFolgtDenBoxen() throws Exception {
		JComboBox<String> familie = feld("comboBoxSchriftFamilie"), stil = feld("comboBoxSchriftStil");
		JComboBox<Integer> hoehe = feld("comboBoxFontHoehe");
		assertEquals(Integer.valueOf(30), hoehe.getSelectedItem());
		// The expected font uses the style box's selected index as the Font style value.
		assertEquals(new Font((String) familie.getSelectedItem(), stil.getSelectedIndex(), 30), tabelle.getFont());

		// Picks whichever of the first two families is not selected, so the change is real.
		String andere = (String) familie.getItemAt(familie.getSelectedIndex() == 0 ? 1 : 0);
		imEdt(() -> {
			familie.setSelectedItem(andere);
			stil.setSelectedItem("Bold Italic");
			hoehe.setSelectedItem(20);
		});
		Font erwartet = new Font(andere, Font.BOLD | Font.ITALIC, 20);
		assertEquals(erwartet, tabelle.getFont());
		assertEquals(erwartet, vorschau.getFont());
	}
}

/*
 * Drives the multi-line info and input dialogs through SwingHilfe. Each dialog call is started on
 * the event thread without waiting; the open dialog is then found, inspected and closed by
 * pressing a button, after which the started task yields the dialog's result.
 */
package taldaBex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static taldaBex.SwingHilfe.*;

import java.util.List;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class TextEinAusgabenTest {

	@Test
	public void mehrzeiligeInfoZeigtAlleZeilen() throws Exception {
		FutureTask<Object> f = starte(() -> {
			TextEinAusgaben.mehrzeiligeInfo("Info", new String[] {"eins", "zwei", "drei"}, 300, 200);
			return null;
		});
		JDialog d = dialog();
		assertEquals("Info", d.getTitle());
		// The message is a scroll pane wrapping a text area that holds the lines joined by
		// newlines.
		JTextArea ta = (JTextArea) ((JScrollPane) meldung(d)).getViewport().getView();
		assertEquals("eins\nzwei\ndrei", ta.getText());
		druecke(d, 0, f);
	}

	private static FutureTask<String[]> eingabe() {
		return starte(() -> TextEinAusgaben.mehrzeiligeEingabe("Eingabe",
				new String[] {"Name", "Alter"}, new String[] {"Nia", "7"}));
	}

	@Test
	public void mehrzeiligeEingabeMitOkUndAbbruch() throws Exception {
		FutureTask<String[]> f = eingabe();
		JDialog d = dialog();
		List<JTextField> felder = finde(d, JTextField.class);
		assertEquals(2, felder.size());
		imEdt(() -> felder.get(1).setText("12"));
		assertArrayEquals(new String[] {"Nia", "12"}, druecke(d, 0, f));

		f = eingabe();
		// Pressing the second button expects the first entry to be empty and the second to keep
		// its default.
		assertArrayEquals(new String[] {"", "7"}, druecke(dialog(), 1, f));
	}
}

package taldaBex;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Test helper: runs Swing actions on the event thread, sends focus lost to a field's listeners and
 * closes the modal dialogs that an action opens.
 */
public class SwingHilfe {

	public static void imEdt(Runnable r) throws Exception {
		// invokeAndWait blocks until r has run and throws an Error if called from the event thread
		// itself.
		EventQueue.invokeAndWait(r);
	}

	/** Sends focus lost to all of c's listeners on the event thread, without waiting. */
	public static FutureTask<Object> fokusVerlust(Component c) {
		// The listeners are called directly, so the component needs neither focus nor to be shown.
		return starte(() -> {
			for (FocusListener l : c.getFocusListeners())
				l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
			return null;
		});
	}

	public static void verliereFokus(Component c) throws Exception {
		fokusVerlust(c).get(10, TimeUnit.SECONDS);
	}

	/** Starts an action that opens a modal dialog on the event thread, without waiting for it. */
	public static <T> FutureTask<T> starte(Callable<T> aktion) {
		FutureTask<T> f = new FutureTask<>(aktion);
		// invokeLater, because a modal dialog blocks the action until it is closed. Waiting here
		// would leave no thread to close it.
		EventQueue.invokeLater(f);
		return f;
	}

	/** The dialog showing now; fails after ten seconds without one. */
	public static JDialog dialog() throws InterruptedException {
		// 200 polls of 50 ms give the ten seconds.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("kein Dialog offen");
	}

	public static Object meldung(JDialog d) {
		return finde(d, JOptionPane.class).get(0).getMessage();
	}

	/** Presses the dialog's button number nr (0 = OK) and returns what the started action gave. */
	public static <T> T druecke(JDialog d, int nr, FutureTask<T> f) throws Exception {
		List<JButton> knoepfe = finde(d, JButton.class);
		// Buttons without text are dropped so that nr counts only the labelled option buttons.
		knoepfe.removeIf(b -> b.getText().isEmpty());
		imEdt(knoepfe.get(nr)::doClick);
		// This waits at most ten seconds. An exception from the action comes back wrapped in an
		// ExecutionException.
		return f.get(10, TimeUnit.SECONDS);
	}

	/** Focus lost that opens an error dialog: checks its title, closes it and returns its message. */
	public static Object fehlerBeiFokusVerlust(Component c, String titel) throws Exception {
		FutureTask<Object> f = fokusVerlust(c);
		JDialog d = dialog();
		assertEquals(titel, d.getTitle());
		// The message is read before the press, because pressing closes the dialog.
		Object meldung = meldung(d);
		druecke(d, 0, f);
		return meldung;
	}

	public static <T> List<T> finde(Container c, Class<T> k) {
		List<T> liste = new ArrayList<>();
		for (Component kind : c.getComponents()) {
			if (k.isInstance(kind)) liste.add(k.cast(kind));
			// A match that is itself a Container is also searched. The order is depth-first.
			if (kind instanceof Container) liste.addAll(finde((Container) kind, k));
		}
		return liste;
	}
}

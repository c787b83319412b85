/*
 * Shows on a real window, using keyboard events from java.awt.Robot, that pressing Enter in one
 * field moves focus to the next field.
 */
package valvaRex;

import static org.junit.Assert.assertSame;
import static taldaBex.SwingHilfe.imEdt;

import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Robot;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;

import org.junit.Test;

public class MeinEnterTextFeldTest {

	private static java.awt.Component fokus() {
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
	}

	@Test
	public void enterSpringtZumNaechstenFeld() throws Exception {
		JFrame frame = new JFrame();
		// Built through the public constructor only, as a program in another package does.
		MeinEnterTextFeld erstes = MeinEnterTextFeld.class.getConstructor(int.class).newInstance(10);
		MeinEnterTextFeld zweites = MeinEnterTextFeld.class.getConstructor(int.class).newInstance(10);
		imEdt(() -> {
			frame.setLayout(new FlowLayout());
			frame.add(erstes);
			frame.add(zweites);
			frame.pack();
			frame.setVisible(true);
		});
		try {
			Robot robot = new Robot();
			// Focus on a new window arrives asynchronously, so focus is requested again every 50
			// ms for up to five seconds.
			for (int i = 0; i < 100 && fokus() != erstes; i++) {
				imEdt(() -> { frame.toFront(); erstes.requestFocus(); });
				robot.delay(50);
			}
			assertSame(erstes, fokus());
			// Robot sends the key through the system event queue, so the field's own key handling
			// runs.
			robot.keyPress(KeyEvent.VK_ENTER);
			robot.keyRelease(KeyEvent.VK_ENTER);
			for (int i = 0; i < 100 && fokus() != zweites; i++) robot.delay(50);
			assertSame(zweites, fokus());
		} finally {
			// Disposed in finally so that a failed assertion does not leave the window open.
			imEdt(frame::dispose);
		}
	}
}

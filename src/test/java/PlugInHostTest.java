import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;

import org.junit.Test;

public class PlugInHostTest {
	private static Frame frame(String title) {
		for (Frame f : Frame.getFrames()) {
			if (title.equals(f.getTitle())) {
				return f;
			}
		}
		throw new AssertionError("no frame " + title);
	}

	private static boolean shows(Container c, String text) {
		for (Component k : c.getComponents()) {
			if (k instanceof JLabel ? ((JLabel) k).getText().contains(text)
					: k instanceof Container && shows((Container) k, text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void closingThePlugInLeavesTheHost() throws Exception {
		PlugInHost.main(new String[]{"PlugInGestation"});
		Frame host = frame("Plug-ins");
		Frame calculator = frame("Gestation Calculator 1.0");
		assertTrue(host.isShowing());
		assertTrue(calculator.isShowing());
		assertTrue(calculator.getComponent(0) instanceof Gestation);
		assertTrue(shows(calculator, "The estimated birth date is:"));
		
		calculator.dispatchEvent(new WindowEvent(calculator, WindowEvent.WINDOW_CLOSING));
		assertFalse(calculator.isDisplayable());
		assertTrue(host.isShowing());
	}
}

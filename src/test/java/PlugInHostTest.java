/*
 * Runs the host with the gestation plug-in and finds both windows by exact title. It checks that
 * the calculator holds a Gestation showing its result label. It then closes only the calculator
 * and checks that the host window stays up.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;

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

	@Test
	public void closingThePlugInLeavesTheHost() throws Exception {
		PlugInHost.main(new String[]{"PlugInGestation"});
		Frame host = frame("Plug-ins");
		Frame calculator = frame("Gestation Calculator 1.0");
		assertTrue(host.isShowing());
		assertTrue(calculator.isShowing());
		assertTrue(calculator.getComponent(0) instanceof Gestation);
		GestationTest shown = new GestationTest();
		shown.collect(calculator);
		assertTrue(shown.birth.getText().contains("The estimated birth date is:"));
		
		// Component.dispatchEvent delivers the event on this thread, so the frame's listeners have
		// run before the next line.
		calculator.dispatchEvent(new WindowEvent(calculator, WindowEvent.WINDOW_CLOSING));
		assertFalse(calculator.isDisplayable());
		assertTrue(host.isShowing());
	}
}

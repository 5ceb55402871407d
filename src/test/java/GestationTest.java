/*
 * Builds and initialises a Gestation and walks its component tree to find the four combo boxes,
 * the refresh button and the birth-date label. Each test then picks inputs, fires the year
 * editor's action and checks the HTML label. The default locale is forced to US so that month
 * names and date formats match the expected strings.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class GestationTest {
	// in the order init() adds them: mammal, month, day, year
	private List<JComboBox> boxes = new ArrayList<JComboBox>();
	JLabel birth;
	private JButton refresh;

	@Before
	public void setUp() {
		Locale.setDefault(Locale.US);
		Gestation g = new Gestation();
		g.init();
		collect(g);
	}

	/**
	 * Searches depth first in component order, so the boxes fill in the order they appear and a
	 * later JButton replaces an earlier one; combo boxes, buttons and labels are never searched
	 * inside.
	 */
	void collect(Container c) {
		for (Component k : c.getComponents()) {
			if (k instanceof JComboBox) {
				boxes.add((JComboBox) k);
			} else if (k instanceof JButton) {
				refresh = (JButton) k;
			} else if (k instanceof JLabel && ((JLabel) k).getText().contains("birth date")) {
				birth = (JLabel) k;
			} else if (k instanceof Container) {
				collect((Container) k);
			}
		}
	}

	/** Chooses mammal, month and day in their boxes, then types the year and confirms it with Enter. */
	private String choose(String mammal, String month, int day, String year) {
		boxes.get(0).setSelectedItem(mammal);
		boxes.get(1).setSelectedItem(month);
		// The day items are taken to start at 1, so day 30 selects index 29.
		boxes.get(2).setSelectedIndex(day - 1);
		JComboBox yearBox = boxes.get(3);
		JTextField typed = (JTextField) yearBox.getEditor().getEditorComponent();
		typed.setText(year);
		// Fires the editor's listeners as Enter would, so the date is recomputed before the label
		// is read.
		typed.postActionEvent();
		return birth.getText();
	}

	private static void assertShows(String date, String label) {
		// The date must sit directly between the non-breaking space and the closing font tag, so
		// any extra trailing text fails.
		assertTrue(label, label.contains("&nbsp; " + date + " </font>"));
	}

	@Test
	public void typedYearAndRefreshShowTheBirthDate() {
		assertShows("Jul 31, 2026", choose("Dog", "Jun", 1, "2026"));
		assertShows("Feb 26, 2027", choose("Human", "Jun", 1, "2026"));
		boxes.get(0).setSelectedItem("Elephant");
		// Clearing the label first shows that refresh rewrote it.
		birth.setText("");
		refresh.doClick();
		assertShows("Mar 22, 2028", birth.getText());
	}

	@Test
	public void daysAreAddedAcrossTheClockChange() {
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			// Oct 1 to Nov 30 is 60 days, the same as the Dog span from Jun 1 to Jul 31, with the
			// autumn clock change in between.
			assertShows("Nov 30, 2026", choose("Dog", "Oct", 1, "2026"));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void aOneDigitDayShowsTheWholeDateAndNothingAfter() {
		assertShows("Mar 4, 2027", choose("Dog", "Jan", 3, "2027"));
	}

	@Test
	public void aDayPastTheMonthsEndRollsOver() {
		// Feb 30, 2027 becomes Mar 2, and 60 days on is May 1.
		assertShows("May 1, 2027", choose("Dog", "Feb", 30, "2027"));
	}
}

/*
 * Estimates a mammal's birth date by adding its gestation days to a chosen breeding date, shown in
 * an AWT applet or a standalone frame. init splits the name/day table into a combo box list and a
 * parallel array of days, stacks six panels, and wires each combo box, the editable year field and
 * the Refresh button to go. go reads month, day and year, adds the selected mammal's days with
 * GregorianCalendar and rewrites the result label. init must run before go, because go reads the
 * boxes and array that init creates; main calls init itself after placing the applet in a frame.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
*	A calculator for the gestation of mammals.
*/
public class Gestation extends Applet {
	private JButton bn=new JButton("Refresh");
	/**
	 * Size in pixels; static so main can size the frame with the same values.
	 */
	private static int appletW = 500;
	private static int appletH = 320;
	private GregorianCalendar dateStart, dateEnd;
    
	private JTextField jtf1 = new JTextField(8);
	/**
	 * All four stay null until init builds them.
	 */
	private JComboBox jcb, month, date, year;
	/**
	 * Index order matches Calendar.MONTH numbering, where 0 is January, so a selected index goes
	 * straight into GregorianCalendar.
	 */
	String months[] = {"Jan", "Feb", "Mar", "Apr","May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
	
	// pairs of mammal name and gestation period in days
	private String[] gestat = {"Aardvark", "210", "African Rhinoceros", "480", "African wild dog", "75", "Ass", "365", "Baboon", "180", "Baffalo", "345", "Barbary Ap", "210", "Bat", "60",
                            "Beaver", "106", "Beluga whale", "430", "Bison", "270", "Black Bear", "220", "Blue whate", "345", "Bobcat", "60", "Bongo", "270",
                            "Bonobo", "225", "Bowhead whale", "400", "Brown Bear", "220", "Bushbaby", "120", "Bushbuck", "180", "Camel", "400", "Cat", "60",
                            "Cattle", "280", "Cheetah", "90", "Chimpanzee", "240", "Chinchilla", "110", "Colobus Monkey", "180", "Cougar", "90", "Coyote", "60",
                            "Deer", "200", "Dikdik", "180", "Dog", "60", "Dolphin", "315", "Duiker", "180", "Dwarf Mongoose", "50", "Eland", "280", "Elephant", "660",
                            "Elephant Shrew", "45", "Elk", "240", "Ferret", "43", "Flying squirrel", "37", "Fox", "55", "Genet", "75", "Gerbil", "26", "Gerenuk", "210",
                            "Giraffe", "450", "Goat", "150", "Grant's Gazelle", "210", "Gray whale", "400", "Guinea Pig", "65", "Hamster", "18", "Harp Seal", "225",
                            "Hartebeest", "240", "Hedgehog", "35", "Hippopotamus", "240", "Horse", "330", "Human", "270", "Humpback whale", "345", "Hyena", "100",
                            "Hyrax", "210", "Impala", "195", "Jackal", "60", "Kangaroo", "40", "Killer whales", "500", "Kob", "240", "Kudo", "270", "Lemur", "100",
                            "Leopard", "75", "Leopard Seal", "260", "Lion", "110", "Llama", "350", "Malay Sun Bear", "100", "Manatee", "390", "Meadow vole", "20",
                            "Mink", "60", "Minke whale", "300", "Montain Corilla", "255", "Mountain beaver", "30", "Mouse", "21", "Musk OX", "240", "Muskrat", "29",
                            "Narwhal whale", "400", "Northern fur seal", "365", "Opposum", "13", "Oryx", "255", "Pangolin", "150", "Pig", "115", "Polar Bear", "220",
                            "Porcupine", "110", "Porcupine-North America", "210", "Rabbit", "30", "Raccoon", "60", "Rat", "22", "Ratel", "180", "Red fox", "52",
                            "Rhinoceros", "840", "Right whale", "360", "River otter", "60", "Sable", "270", "Seal", "255", "Serval", "70", "Sheep", "145",
                            "Sitatunga", "225", "Skunk", "70", "Sperm whale", "480", "Spring Hare", "75", "Squirrel", "40", "Thomson's Gazelle", "180", "Tiger", "100",
                            "Topi", "240", "Vervet Monkey", "165", "Voles", "21", "Walrus", "320", "Weasel", "225", "Wolf", "63", "Woodchuck", "30", "Yak", "260"};
	
	/**
	 * jl4 is the result label that go rewrites on every recalculation.
	 */
	private JLabel jl1, jl2=new JLabel("<html><font color=white>Select a mammal </font><html>"), jl4;
	/**
	 * gesdate[i] holds the days for item i of jcb, so both share one index.
	 */
	private long[] gesdate;
    
	/**
	 * Created on the first getGestation call and returned on later calls.
	 */
	private static Gestation _instance;
	public static Gestation getGestation() {
		if (_instance == null) {
			_instance = new Gestation();
		}
		return _instance;
	}
	
	public void init() {
        setSize(appletW,appletH);
		// gestat alternates name and days, so each pair gives one entry: "Aardvark","210" becomes
		// animal[0]="Aardvark" and gesdate[0]=210.
		String[] animal = new String[gestat.length/2];
		gesdate = new long[gestat.length/2];
		for (int i=0; i<animal.length; i++) {
			animal[i] = gestat[i*2];
			// Throws NumberFormatException if a day entry is not a whole number.
			gesdate[i] = new Integer(gestat[i*2+1]).intValue();
		}
		
		jcb = new JComboBox(animal);
		// Each selection change fires a deselect and a select event, so go may run twice; it only
		// recomputes, so repeats are harmless.
		jcb.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					go();
				}
			});
		
		month = new JComboBox(months);
		
		// Only the current year is listed; the box is made editable below so another year can be
		// typed.
		String[] arr = {""+this.thisYear()};
		int thismonth = this.thisMonth();
		int thisdate = this.thisDate();

		// Every month offers 31 days; the lenient calendar in go rolls an impossible date forward,
		// so Feb 31 2023 becomes Mar 3 2023.
		String[] dd = new String[31];
		for (int i = 0; i < dd.length; i++) {
			dd[i] = ""+(i+1);
		}
		// Selections are set before the listeners are attached, because go at this point would
		// read date and year while they are still null.
		month.setSelectedIndex(thismonth);
		
		year = new JComboBox(arr);
		date = new JComboBox(dd);
		// Calendar.DATE starts at 1, while list indexes start at 0.
		date.setSelectedIndex(thisdate-1);
		year.setEditable(true);
		date.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					go();
				}
			});
		
		month.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					go();
				}
			});

		year.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					go();
				}
			});
		
		// Pressing Enter after typing a year fires this action event, which recalculates with the
		// typed text.
		year.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					go();
				}
			});
		
		jl1 = new JLabel("<html><font color=white>Breeding date: </font><html>");
		// Shows the current date and time until go first replaces it.
		jl4 = new JLabel("<html><center><font color=white>The estimated birth date is:<br></font><font color=white size=+1>&nbsp;&nbsp;&nbsp;&nbsp;"+currentTime()+ "</font></center><html>");
		
		JPanel jpa = new JPanel();
		jpa.add(jl2);
		jpa.add(jcb);
		JPanel jpb = new JPanel();
		jpb.add(jl1);
		jpb.add(month);
		jpb.add(date);
		jpb.add(year);
		JPanel jpc = new JPanel();
		JPanel jpd = new JPanel();
		jpd.add(jl4);
		JPanel jpe = new JPanel();
		JPanel jpf = new JPanel();
		
		bn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					go();
				}
			});
		
		jpf.add(bn);
		
		// One row per panel; jpc and jpe stay empty as spacers.
		setLayout(new GridLayout(6,1));
		
		add(jpa);
		add(jpb);
		add(jpc);
		add(jpd);
		add(jpe);
		add(jpf);
		
		Color bC=new Color(112,138,144);
		
		jpa.setBackground(bC);
		jpb.setBackground(bC);
		jpc.setBackground(bC);
		jpd.setBackground(bC);
		jpe.setBackground(bC);
		
		bn.setBackground(Color.white);
		month.setBackground(Color.white);
		year.setBackground(Color.white);
		date.setBackground(Color.white);
		jcb.setBackground(Color.white);
		// A random pick other than the already shown first item fires the item listener, so the
		// label opens with a birth date; picking index 0 fires no event and the current time
		// stays.
		jcb.setSelectedIndex((int) (Math.random()*animal.length));
    }
    
	public void go() {
		int mm=month.getSelectedIndex();
		int dd=date.getSelectedIndex()+1;
		// Typed text that is not a whole number gives no date, so the label asks for a number.
		int yy;
		try {
			// The editable box returns the typed text, so anything that is not a whole number
			// lands in the catch below.
			yy=new Integer((String) year.getSelectedItem()).intValue();
		} catch (NumberFormatException nfe) {
			jl4.setText("<html><center><font color=white>Type the breeding year as a number.</font></center><html>");
			return;
		}
		GregorianCalendar breed=new GregorianCalendar(yy, mm, dd);
		// Worked example: Cat (60 days) bred Jan 1 2024 gives 30 days to Jan 31, 29 more to Feb
		// 29, and one more to Mar 1 2024.
		breed.add(Calendar.DATE, (int) gesdate[jcb.getSelectedIndex()]);
		Date t=breed.getTime();
		
		// MEDIUM style in the default locale, with no time part.
		DateFormat df=DateFormat.getDateInstance(DateFormat.MEDIUM);
		
		jl4.setText("<html><center><font color=white>The estimated birth date is:<br></font><font color=white size=+1>&nbsp;&nbsp;&nbsp;&nbsp; "+df.format(t)+ " </font></center><html>");
	}
	
	/**
	 * Unlike go, this includes the time; init uses it only for the opening label.
	 */
	public String currentTime() {
		GregorianCalendar gc=new GregorianCalendar();
		Date t=gc.getTime();
		
		DateFormat df=DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
		
		return " "+df.format(t);
	}
	
	/**
	 * Each of these helpers reads the current moment in the default time zone.
	 */
	public int thisYear() {
		GregorianCalendar gc=new GregorianCalendar();
		return gc.get(Calendar.YEAR);
	}
	
	public int thisMonth() {
		GregorianCalendar gc=new GregorianCalendar();
		return gc.get(Calendar.MONTH);
	}
	
	public int thisDate() {
		GregorianCalendar gc=new GregorianCalendar();
		return gc.get(Calendar.DATE);
	}
	
	/**
	 * Runs the applet outside a browser: nothing calls init here, so main does, and closing
	 * disposes the frame without ending the JVM.
	 */
	public static void main(String[] args) {
		Gestation jp=new Gestation();
		final Frame jf=new Frame();
		
		jf.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent we) {
					jf.dispose();
				}
			});
		
		jf.setTitle("Gestation Calculator 1.0");
		
		jf.add(jp, BorderLayout.CENTER);
		jp.init();
		
		jf.setSize(appletW, appletH);
		Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
		
		// Centres the frame by halving the gap between screen and frame size.
		jf.setLocation((screenSize.width- jf.getSize().width)/2,
					   (screenSize.height- jf.getSize().height)/2);
		
		jf.setVisible(true);
	}
	
}

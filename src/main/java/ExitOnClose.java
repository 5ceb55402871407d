/*
 * Window listener that ends the JVM when the window closes.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitOnClose extends WindowAdapter{
	public void windowClosing(WindowEvent we) {System.exit(0);}
}

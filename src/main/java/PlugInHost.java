/*
 * Loads each class named in args by reflection, builds it with its no-argument constructor, casts
 * it to PlugInI and runs it, in argument order.
 */
import java.awt.Frame;

/**
 * A host program: opens its own window, which ends the JVM when closed, then starts each plug-in
 * whose class is named in args.
 */
public class PlugInHost {
	public static void main(String[] args) throws Exception {
		Frame jf=new Frame("Plug-ins");
		jf.addWindowListener(new ExitOnClose());
		jf.setSize(200, 100);
		jf.setVisible(true);
		
		for (int i=0; i<args.length; i++) {
			// A missing class, no usable no-argument constructor, or a class not implementing
			// PlugInI throws out of main and skips later entries.
			PlugInI plugIn=(PlugInI) Class.forName(args[i]).getDeclaredConstructor().newInstance();
			plugIn.execute();
		}
	}
}

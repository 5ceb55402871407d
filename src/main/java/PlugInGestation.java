/**
 * Creates the shared Gestation instance, then opens the standalone calculator window.
 */
public class PlugInGestation implements PlugInI {
	
	public void execute() {
		Gestation.getGestation();
		Gestation.main(new String[]{"Gestation"});
	}
}

/**
 * A plug-in that a host program starts by calling execute.
 */
public interface PlugInI {
	/**
	 * Called once per plug-in, on main's thread, in argument order.
	 */
	public void execute();
}

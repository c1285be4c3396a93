/*
 * Holds DEFAULT, a CompositionLocal created once at class load from a DefaultProvider given 9.
 */
package app.ui;

public abstract class Defaults8 {
	public static final CompositionLocal DEFAULT;

	static {
		DefaultProvider factory = new DefaultProvider(9);
		DEFAULT = new CompositionLocal(factory);
	}
}

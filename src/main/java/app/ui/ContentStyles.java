/*
 * Holds two composition locals, primary and secondary, created once in the static block. Each is
 * backed by its own DefaultProvider built with 19.
 */
package app.ui;

import app.ui.CompositionLocal;

public abstract class ContentStyles {
	public static final CompositionLocal LOCAL_PRIMARY;
	public static final CompositionLocal LOCAL_SECONDARY;

	static {
		DefaultProvider provider = new DefaultProvider(19);
		LOCAL_PRIMARY = new CompositionLocal(provider);
		DefaultProvider provider2 = new DefaultProvider(19);
		LOCAL_SECONDARY = new CompositionLocal(provider2);
	}

}

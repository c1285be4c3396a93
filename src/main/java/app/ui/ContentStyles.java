package app.ui;

import app.ui.o30;

public abstract class ContentStyles {
	public static final o30 LOCAL_PRIMARY;
	public static final o30 LOCAL_SECONDARY;

	static {
		DefaultProvider provider = new DefaultProvider(19);
		LOCAL_PRIMARY = new o30(provider);
		DefaultProvider provider2 = new DefaultProvider(19);
		LOCAL_SECONDARY = new o30(provider2);
	}

}

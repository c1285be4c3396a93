package app.ui;

public abstract class Defaults8 {
	public static final LocalValue DEFAULT;

	static {
		DefaultValueFactory factory = new DefaultValueFactory(9);
		DEFAULT = new LocalValue(factory);
	}
}

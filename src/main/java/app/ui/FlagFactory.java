package app.ui;

/** Makes the measurement service's named flags. */
public final class FlagFactory {
    public static final FlagFactory DEFAULT = new FlagFactory();

    public BooleanFlag createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }
}

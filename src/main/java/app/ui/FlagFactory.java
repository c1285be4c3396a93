package app.ui;

/** Makes the measurement service's named flags. */
public final class FlagFactory {
    public static final FlagFactory DEFAULT = new FlagFactory();
    public final TaggedHolder source;
    public final int flagCount;

    public FlagFactory() {
        this(null, 0);
    }

    /** A factory for the flags of one settings source (ConfigDefaults); flagCount is how many flags it holds. */
    public FlagFactory(TaggedHolder source, int flagCount) {
        this.source = source;
        this.flagCount = flagCount;
    }

    /** A text flag; no flag service is bound here, so it gives its default. */
    public java.util.function.Supplier typedString(int index, String name, String defaultValue) {
        return () -> defaultValue;
    }

    /** A number flag; no flag service is bound here, so it gives its default. */
    public java.util.function.Supplier typedLong(int index, long defaultValue, String name) {
        return () -> defaultValue;
    }

    public BooleanFlag createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }
}

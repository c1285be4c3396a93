package app.ui;

public final class LangSupport {
    private LangSupport() {
    }

    /** The key in the form lookups take: a char sequence as its string, anything else as it is. */
    public static Object convert(Object key) {
        return key instanceof CharSequence ? key.toString() : key;
    }
}

package app.ui;

/** The typeface factory in use. */
public final class TypefaceSupport {
    public static final TypefaceFactory IMPL = new TypefaceFactory();

    private TypefaceSupport() {
    }
}

package app.ui;

/** The set of snapshot ids that a snapshot treats as invalid (not yet applied when it was taken); EMPTY holds none. */
public final class Style {
    public static final Style EMPTY = new Style();

    private Style() {
    }
}

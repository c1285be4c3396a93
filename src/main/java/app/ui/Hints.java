package app.ui;

/** The default schema build hint (none). */
public final class Hints {
    public static final int DEFAULT = 0;
}

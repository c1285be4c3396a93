package app.ui;

/** The standard arrangements of rows and columns. */
public final class Arrangements {
    public static final SpacedArrangement Start = new SpacedArrangement(0, 0f);
    public static final SpacedArrangement Top = Start;
    public static final SpacedArrangement End = new SpacedArrangement(1, 0f);
    public static final SpacedArrangement Bottom = End;
    public static final SpacedArrangement Center = new SpacedArrangement(2, 0f);
    public static final SpacedArrangement SpaceEvenly = new SpacedArrangement(3, 0f);

    private Arrangements() {
    }

    /** Children packed from the start with `space` dp between them. */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(4, space);
    }
}

package app.ui;

/** The standard arrangements of rows and columns. */
public final class Arrangements {
    public static final FlowLayoutArrangement Start = new FlowLayoutArrangement(0);
    public static final FlowLayoutArrangement Top = Start;
    public static final FlowLayoutArrangement End = new FlowLayoutArrangement(1);
    public static final FlowLayoutArrangement Bottom = End;
    public static final FlowLayoutArrangement Center = new FlowLayoutArrangement(2);
    public static final FlowLayoutArrangement SpaceEvenly = new FlowLayoutArrangement(3);

    private Arrangements() {
    }

    /** Children packed from the start with `space` dp between them. */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }
}

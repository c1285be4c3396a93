package app.ui;

/** Paints the inside of a shape. */
public final class FillStyle extends AngleTable {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}

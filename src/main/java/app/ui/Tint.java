package app.ui;

/** A tint laid over content: its colour, unspecified (the content colour) by default; mask bits mark the defaults. */
public final class Tint {
    public final long color;

    public Tint(int mask) {
        this.color = ColorDefaults.UNSPECIFIED;
    }
}

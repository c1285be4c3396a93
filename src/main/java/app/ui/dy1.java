package app.ui;

/** A drag change: how far it moved along the drag axis (a). */
public final class dy1 {
    public final float a;

    public dy1(float a) {
        this.a = a;
    }

    /** This change followed by other. */
    public dy1 a(dy1 other) {
        return new dy1(a + other.a);
    }
}

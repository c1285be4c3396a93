package app.ui;

/** Padding values in dp: start, top, end and bottom. */
public final class Padding {
    /** No padding on any side. */
    public static final Padding DEFAULT = new Padding(0f, 0f, 0f, 0f);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The modifier padded by these values. */
    public Combinable applyTo(Combinable modifier) {
        return BoxModifiers.padding(modifier, start, top, end, bottom, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Padding)) return false;
        Padding that = (Padding) other;
        return start == that.start && top == that.top && end == that.end && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}

package app.ui;

/** A ripple indication: its radius in dp (NaN: from the bounds), colour (unspecified: the content colour), bounded or not. */
public final class IndicationSpec {
    public final float radius;
    public final long color;
    public final boolean bounded;

    public IndicationSpec(float radius, long color, boolean bounded) {
        this.radius = radius;
        this.color = color;
        this.bounded = bounded;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndicationSpec)) {
            return false;
        }
        IndicationSpec that = (IndicationSpec) other;
        return bounded == that.bounded && DpValues.areEqual(radius, that.radius) && ColorDefaults.colorsEqual(color, that.color);
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(bounded) * 31 + Float.hashCode(radius)) * 31 + Long.hashCode(color);
    }
}

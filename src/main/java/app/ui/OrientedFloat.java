package app.ui;

/** A float value with the orientation it is measured along. */
public final class OrientedFloat {
    public final Orientation orientation;
    public final float value;

    public OrientedFloat(Orientation orientation, float value) {
        this.orientation = orientation;
        this.value = value;
    }
}

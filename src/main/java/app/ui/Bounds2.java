package app.ui;

/** The touch settings that widen a text line's hit area. */
public interface Bounds2 {
    /** The distance around a line within which a touch still hits it, in px. */
    float getTouchPadding();
}

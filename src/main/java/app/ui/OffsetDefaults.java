package app.ui;

/** Offset defaults: the distance (half a pixel each way) within which an offset animation counts as arrived. */
public final class OffsetDefaults {
    private OffsetDefaults() {
    }

    public static long initial() {
        return FloatValue.pack(0.5f, 0.5f);
    }
}

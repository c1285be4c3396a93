package app.ui;

/** The converter and threshold a magnifier's animated position (packed offsets) uses. */
public final class MagnifierDefaults {
    /** Packed offsets (x in the high 32 bits, y in the low, as float bits) to and from two-value vectors. */
    public static final VectorConverter OFFSET_CONVERTER = new VectorConverter(
            value -> {
                long packed = ((PackedOffset) value).packed;
                return new FloatVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
            },
            vector -> new PackedOffset(((long) Float.floatToRawIntBits(((FloatVector) vector).get(0)) << 32)
                    | (Float.floatToRawIntBits(((FloatVector) vector).get(1)) & 0xFFFFFFFFL)));
    /** An offset of 0.01 px both ways: moves below it end the animation. */
    public static final long DISPLACEMENT_THRESHOLD =
            ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL);

    private MagnifierDefaults() {
    }
}

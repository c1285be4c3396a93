/*
 * Wraps a long that packs a float in its low 32 bits and a unit-type index in bits 32 to 39.
 * unitTypeOf pulls out the type, extractValue pulls out the float, and describe combines the two
 * into text. Equality and hashing use the raw packed bits.
 */
package app.ui;

public final class TextUnit {
    /**
     * Index k in this array matches a type field of k in bits 32 to 39, so only fields 0, 1 and 2
     * can be resolved.
     */
    public static final TextUnitType[] unitTypes = new TextUnitType[]{new TextUnitType(0L), new TextUnitType(0x100000000L), new TextUnitType(0x200000000L)};
    public final long packedValue;
    public static final long unspecified = TextUnits.pack(Float.NaN, 0L);
    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares raw bits, so two NaN-valued units with identical bits count as equal, unlike float
     * ==.
     */
    public static final boolean valueEquals(long packedValue, long other) {
        return packedValue == other;
    }

    public final boolean equals(Object other) {
        if (other instanceof TextUnit) {
            return this.packedValue == ((TextUnit) other).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return describe(this.packedValue);
    }

    /**
     * A type of 0 reads as "Unspecified". Types 1 and 2 both print the decoded float. For example,
     * 0x141600000L has type field 1 and value bits 0x41600000, so it prints 14.0.
     */
    public static String describe(long packedValue) {
        long curator = unitTypeOf(packedValue);
        if (TextUnitType.areEqual(curator, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.areEqual(curator, 0x100000000L)) {
            StringBuilder builder = new StringBuilder();
            builder.append(extractValue(packedValue));
            builder.append("");
            String text = builder.toString();
            return text;
        }
        if (TextUnitType.areEqual(curator, 0x200000000L)) {
            StringBuilder builder2 = new StringBuilder();
            builder2.append(extractValue(packedValue));
            builder2.append("");
            String text2 = builder2.toString();
            return text2;
        }
        return "Invalid";
    }

    public static long unitTypeOf(long packedValue) {
        // The mask keeps bits 32 to 39. A field above 2 raises ArrayIndexOutOfBoundsException
        // before describe can compare it.
        return unitTypes[(int) ((packedValue & 0xFF00000000L) >>> 32)].packedValue;
    }

    public static float extractValue(long packedValue) {
        long bits = packedValue & 0xFFFFFFFFL;
        return Float.intBitsToFloat((int) bits);
    }
}

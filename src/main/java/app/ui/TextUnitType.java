package app.ui;

/** The unit of a TextUnit, kept in bits 32..39 of its packed value: 0 unspecified, 1 sp, 2 em. */
public final class TextUnitType {
    public final long packedValue;

    public TextUnitType(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}

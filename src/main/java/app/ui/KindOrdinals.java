/*
 * Builds a nine-entry lookup table once, when the class initializes. Positions 0 to 8 get the
 * numbers 1 to 9 in a reordered sequence: position 6 gets 3, and positions 2 to 5 move up to 4 to
 * 7.
 */
package app.ui;

public abstract /* synthetic */ class KindOrdinals {
    public static final /* synthetic */ int[] ordinalMap;

    static {
        // The length of the array from ComposeNodeKt.newArray(9) fixes the table size. Each store
        // has its own try, so an error on one entry leaves the others written, and an unwritten
        // slot stays 0.
        int[] iArr = new int[ComposeNodeKt.newArray(9).length];
        ordinalMap = iArr;
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

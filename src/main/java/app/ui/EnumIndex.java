package app.ui;

/** The index of a dynamicMethod code: codes count from 1. */
public final class EnumIndex {
    public static int ordinalOf(int method) {
        return method - 1;
    }
}

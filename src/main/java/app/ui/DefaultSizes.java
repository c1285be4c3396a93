package app.ui;

public abstract class DefaultSizes {
    public static final long DEFAULT_LENGTH;

    static {
        DpDefaults.toDp(12);
        // Fixed once at class load from toDp(14).
        DEFAULT_LENGTH = DpDefaults.toDp(14);
    }
}

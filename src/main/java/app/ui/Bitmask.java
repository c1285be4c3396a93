package app.ui;

/** The changed flags that composable functions pass: three bits a parameter, bit 0 forces. */
public final class Bitmask {
    private static final int LOW_BITS = 0x49249248;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private Bitmask() {
    }

    /** Turns a caller's "static" parameter bits into "same" bits for a restarted call. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >>> 1)) | ((low << 1) & high);
    }

    /** Whether the key event is for the given key code. */
    public static boolean matchesKey(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}

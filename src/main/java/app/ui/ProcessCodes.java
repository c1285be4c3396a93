package app.ui;

/** The Shizuku process interface: its API version, and what a failed transaction gives. */
public final class ProcessCodes {
    public static final int version = 13;
    public static final int TRANSACTION_ERROR = -1;
}

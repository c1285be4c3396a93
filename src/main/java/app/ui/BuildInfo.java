package app.ui;

/** The Android release the runtime runs on; read to have it set before the parsers start. */
public final class BuildInfo {
    public static final int version = android.os.Build.VERSION.SDK_INT;
}

package app.ui;

import java.util.HashMap;

/** The command-line switches held on the Java side; null while the native side holds them. */
public final class TraceConfig {
    public static final TraceConfig INSTANCE = new TraceConfig();
    public HashMap enabledFlags;
}

package app.ui;

/** Trace section names, cut to the 127 characters that Trace.beginSection takes. */
public final class TraceLabels {
    private TraceLabels() {
    }

    public static String label(String name) {
        return name.length() > 127 ? name.substring(0, 127) : name;
    }
}

package app.ui;

/** The version of the step tracing. */
public final class TracingVersion {
    public static final int VALUE = 1;
}

package app.ui;

/** The idle tracer chosen when the "enable-idle-tracing" switch is set. */
public final class ActiveIdleTracer extends IdleTracer {
}

package app.ui;

/** Traces the main looper's idle time when switched on; this plain one traces nothing. */
public class IdleTracer {
}

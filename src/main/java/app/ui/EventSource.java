package app.ui;

/** Marker for objects that observe a lifecycle. */
public interface EventSource {
}

package app.ui;

/** Marks the constructor that deserialization calls. */
public final class SerializationMarker {
}

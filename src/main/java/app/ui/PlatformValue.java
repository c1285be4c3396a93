package app.ui;

/** The flag set of the measurement platform switches, kept in PlatformRegistry's lazy holder. */
public interface PlatformValue {
}

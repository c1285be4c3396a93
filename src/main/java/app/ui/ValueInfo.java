package app.ui;

/** The flag set of one measurement feature, kept in a lazy holder. */
public interface ValueInfo {
}

package app.ui;

/** The flag set of one measurement feature, kept in FlagSource's holder. */
public interface FlagValue {
}

package app.ui;

/** The clock that a ViewEnvironment hands out. */
public interface Clock {
}

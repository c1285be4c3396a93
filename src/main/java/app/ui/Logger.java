package app.ui;

/** The logger that a ViewEnvironment hands out. */
public interface Logger {
}

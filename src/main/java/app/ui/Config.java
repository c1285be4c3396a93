package app.ui;

/** The config that a ViewEnvironment hands out. */
public interface Config {
}

package app.ui;

/** Receives progress lines while paks are patched. */
public interface InfoLogger {
    void log(String message);
}

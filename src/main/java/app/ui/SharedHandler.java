package app.ui;

/** Receives the result code of a profile install, with its detail. */
public interface SharedHandler {
    void logInstallResult(int resultCode, Object detail);
}

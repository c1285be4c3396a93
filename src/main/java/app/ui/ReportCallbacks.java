package app.ui;

/** Told how a request to connect to a service went. */
public interface ReportCallbacks {
    void onReport(ConnectionOutcome status);
}

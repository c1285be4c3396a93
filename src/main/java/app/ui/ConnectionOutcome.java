package app.ui;

/** The status of an attempt to connect to a service; 0 is success. */
public final class ConnectionOutcome {
    public final int statusCode;

    public ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }
}

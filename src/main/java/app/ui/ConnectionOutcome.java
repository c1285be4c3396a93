package app.ui;

/** The status of an attempt to connect to a service; 0 is success. */
public final class ConnectionOutcome {
    public static final ConnectionOutcome SUCCESS = new ConnectionOutcome(0);
    public final int statusCode;

    public ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }
}

package app.ui;

/** The service's status code for success. */
public final class ServiceCodes {
    public static final int CODE = 0;
}

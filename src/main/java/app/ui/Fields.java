package app.ui;

/** A shared field read for its class's initialisation; its value is not used. */
public final class Fields {
    public static final int value = 0;
}

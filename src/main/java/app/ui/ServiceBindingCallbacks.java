package app.ui;

/** Told how a connection to a bound service turned out. */
public interface ServiceBindingCallbacks {
    void onEvent(ConnectionOutcome result);
}

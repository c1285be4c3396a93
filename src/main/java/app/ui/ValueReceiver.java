package app.ui;

/** Receives the value a callback hands on (DispatchFunction2 kind 10). */
public interface ValueReceiver {
    void receive(Object value);
}

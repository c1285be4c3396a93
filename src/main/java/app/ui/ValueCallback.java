package app.ui;

/** Told the distance still to go. */
public interface ValueCallback {
    void onValue(float remaining);
}

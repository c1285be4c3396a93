package app.ui;

/** Records that the app ran, for the services that ask (UserUnlockGate). */
public interface Listener {
}

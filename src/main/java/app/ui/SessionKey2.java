package app.ui;

/** The run a transfer belongs to. */
public final class SessionKey2 {
}

package app.ui;

/** The handle of a pending request that a ConfigState keeps (its field handle); nothing reads into it yet. */
public final class RequestHandle {
}

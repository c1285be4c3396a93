package app.ui;

/** A request to refresh, handed to the kind-9 callback of SwitchFunction2. */
public final class RefreshEvent {
}

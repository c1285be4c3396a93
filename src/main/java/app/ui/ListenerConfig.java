package app.ui;

/** The settings that a ListenerHub is made with; the hub reads none of them. */
public final class ListenerConfig {
}

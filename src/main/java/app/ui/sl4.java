package app.ui;

/** An instance that ChildFactory kind 1 makes for its pool; nothing reads it yet. */
public final class sl4 {
}

package app.ui;

/** An instance that ChildFactory kind 3 and up makes for its pool; nothing reads it yet. */
public final class mm4 {
}

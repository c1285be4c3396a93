package app.ui;

/** An instance that ChildFactory kind 0 makes for its pool; nothing reads it yet. */
public final class ql4 {
}

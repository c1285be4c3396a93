package app.ui;

/** A state that a ContentRenderer draws. */
public interface ContentState {
}

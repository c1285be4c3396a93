package app.ui;

/** A modifier node told where its coordinator is after each layout pass that placed it. */
public interface Focusable extends Cancellable {
    void onPositioned(Drawing coordinates);
}

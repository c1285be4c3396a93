package app.ui;

/** Something that handles pointer input. */
public interface PointerHandler {
}

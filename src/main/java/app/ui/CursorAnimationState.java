package app.ui;

/** A text field's cursor blink: the animated alpha the cursor is drawn with. */
public final class CursorAnimationState {
    public final Animatable cursorAlpha = Animatable.create(1.0F, 0.0F, 2);
}

package app.ui;

/** A text field's cursor blink: the animated alpha (c) the cursor is drawn with. */
public final class d90 {
    public final Animatable c = Animatable.create(1.0F, 0.0F, 2);
}

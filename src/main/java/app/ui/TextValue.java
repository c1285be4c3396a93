package app.ui;

/** A text with its selection (a TextRange packed in a long). */
public final class TextValue {
    public final AnnotatedText text;
    public final long packed;

    public TextValue(AnnotatedText text, long packed) {
        this.text = text;
        this.packed = packed;
    }
}

package app.ui;

/** Maps offsets of a text field's text to offsets of the text it shows (a visual transformation). */
public interface u52 {
    int p(int originalOffset);
}

package app.ui;

/** Maps offsets of a text field's text to offsets of the text it shows (a visual transformation). */
public interface OffsetMapping {
    int originalToTransformed(int originalOffset);
}

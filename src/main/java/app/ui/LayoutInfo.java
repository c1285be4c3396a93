package app.ui;

/** The last text layout of a text field, as its state hands it out. */
public final class LayoutInfo {
    public final TextLayoutInfo value;

    public LayoutInfo(TextLayoutInfo value) {
        this.value = value;
    }
}

package app.ui;

/** Holds a text field's last text layout (value). */
public final class TextLayoutResultProxy {
    public final TextLayoutInfo value;

    public TextLayoutResultProxy(TextLayoutInfo layoutResult) {
        this.value = layoutResult;
    }
}

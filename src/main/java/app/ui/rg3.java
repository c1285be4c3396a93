package app.ui;

/** Holds a text field's last text layout (a). */
public final class rg3 {
    public final TextLayoutInfo a;

    public rg3(TextLayoutInfo layoutResult) {
        this.a = layoutResult;
    }
}

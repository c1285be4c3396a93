package app.ui;

/** The state of a text field: its last layout (null until the text is laid out). */
public final class bn1 {
    public rg3 layoutResult;

    public rg3 d() {
        return layoutResult;
    }
}

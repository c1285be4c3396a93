package app.ui;

/** The interaction that ends a press without a click. */
public final class PressCancel {
    public final Object press;

    public PressCancel(Object press) {
        this.press = press;
    }
}

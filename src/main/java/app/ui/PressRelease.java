package app.ui;

/** The interaction that ends a press with the pointer lifted (a click). */
public final class PressRelease {
    public final Object press;

    public PressRelease(Object press) {
        this.press = press;
    }
}

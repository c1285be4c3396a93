package app.ui;

/** An image's pixel format, numbered as BitmapImage.config() numbers it. */
public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }
}

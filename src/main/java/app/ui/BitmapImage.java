package app.ui;

import android.graphics.Bitmap;

/** An image held in a platform bitmap. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return this.bitmap.getWidth();
    }

    public int getHeight() {
        return this.bitmap.getHeight();
    }

    public void prepareToDraw() {
        this.bitmap.prepareToDraw();
    }
}

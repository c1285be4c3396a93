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

    /** The pixel format: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
    public int config() {
        Bitmap.Config config = this.bitmap.getConfig();
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }

    /** A new image of the given size and pixel format (as config() numbers them). */
    public static BitmapImage create(int width, int height, int config) {
        Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, Bitmap.Config.ALPHA_8, Bitmap.Config.RGB_565, Bitmap.Config.RGBA_F16, Bitmap.Config.HARDWARE};
        return new BitmapImage(Bitmap.createBitmap(width, height, configs[config]));
    }
}

/*
 * Wraps a bitmap image as a painter that draws a region of it, starting at offset zero, scaled
 * into the size the drawing scope reports. The constructor checks the requested source size
 * against the bitmap and keeps it as the intrinsic size. applyAlpha and applyColorFilter store
 * values that onDraw later passes, along with the filter quality, to the shared scaled-draw
 * routine.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    /**
     * Opacity passed to each draw; starts at 1.0 and changes only through applyAlpha.
     */
    public float alpha2;
    /**
     * Null until applyColorFilter is called; passed unchanged to the draw call.
     */
    public ColorDefaults2 colorFilter2;
    public int filterQuality;
    public final BitmapImage image;
    /**
     * The validated source size, turned into a float size by getIntrinsicSize.
     */
    public final long intSize;
    public final long srcSize;

    public BitmapPainter(BitmapImage image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        this.filterQuality = 1;
        // The source offset is zero; the source size must fit inside the bitmap.
        if ((int) 0L >= 0 && (int) 0L >= 0) {
            // Width is the high 32 bits and height the low 32 bits of the packed size; for example
            // (100L << 32) | 50 gives width 100 and height 50, and a bitmap 80 pixels wide then
            // fails the check below.
            int width = (int) (srcSize >> 32);
            if (width >= 0) {
                int height = (int) (srcSize & 4294967295L);
                if (height >= 0) {
                    BitmapImage bitmapImage = (BitmapImage) image;
                    if (width <= bitmapImage.bitmap.getWidth() && height <= bitmapImage.bitmap.getHeight()) {
                        this.intSize = srcSize;
                        this.alpha2 = 1.0f;
                        return;
                    }
                }
            }
        }
        // Reached when either dimension is negative or larger than the bitmap.
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override // app.ui.Painter
    public final void applyAlpha(float f) {
        this.alpha2 = f;
    }

    @Override // app.ui.Painter
    public final void applyColorFilter(ColorDefaults2 colorFilter) {
        this.colorFilter2 = colorFilter;
    }

    @Override // app.ui.Painter
    public final long getIntrinsicSize() {
        return IntSize.toSize(this.intSize);
    }

    @Override // app.ui.Painter
    public final void onDraw(CanvasDrawScope drawingScope) {
        DrawContext drawContext = drawingScope.drawContext;
        // Each half of the draw size holds float bits and is rounded to the nearest int, so a
        // width of 99.6 becomes 100.
        int width = Math.round(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)));
        // Rounded width and height packed into one long.
        long dstSize = (Math.round(Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L))) & 4294967295L) | ((long) width << 32);
        DrawScope2.drawBrushScaledDefaults(drawingScope, this.image, this.srcSize, dstSize, this.alpha2, this.colorFilter2, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapPainter) {
                BitmapPainter bitmapPainter = (BitmapPainter) obj;
                // Alpha and color filter are left out, so painters that differ only in those
                // compare equal.
                if (Intrinsics.areEqual(this.image, bitmapPainter.image) && PlacementOffset.areEqual(0L, 0L) && LongEquality.areEqual(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, so equal painters get equal hashes.
        int combineHashWithLong = ValueUtils.combineHashWithLong(ValueUtils.combineHashWithLong(this.image.hashCode() * 31, 0L, 31), this.srcSize, 31);
        return Integer.hashCode(this.filterQuality) + combineHashWithLong;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) PlacementOffset.format(0L));
        sb.append(", srcSize=");
        sb.append((Object) LongEquality.format(this.srcSize));
        sb.append(", filterQuality=");
        int quality = this.filterQuality;
        sb.append((Object) (quality == 0 ? "None" : quality == 1 ? "" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}

package app.ui;

import android.graphics.Paint;
import android.graphics.Picture;
import kotlin.jvm.functions.Function1;

/**
 * A graphics layer: drawing recorded once into a picture, then drawn (with the layer's alpha) wherever it is placed;
 * also the scope whose properties a layer block sets.
 */
public final class GraphicsLayer implements LayerScope {
    public boolean isReleased;
    public float alpha = 1.0f;
    public long size;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float layerScale = 1.0f;
    public float rotation;
    /** Tilt about the x and y axes in degrees, about transformOrigin (a packed fraction pair of the size). */
    public float rotationX;
    public float rotationY;
    public long transformOrigin = TransformOrigin.CENTER;
    /** Kept for the caller; the picture is drawn without it (blur-like effects are a pass-through here). */
    public RenderEffectBase renderEffect;
    public float translationX;
    public float translationY;
    public float skewX;
    public float skewY;
    /** Kept for the caller: no shadow, shape or enabled state is drawn here. */
    public float shadowElevation;
    public Object shape;
    public boolean clip;
    public boolean enabled = true;
    private float density = 1.0f;
    private Picture picture;

    public void setRenderEffect(RenderEffectBase renderEffect) {
        this.renderEffect = renderEffect;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getDensity() {
        return density;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setShadowElevation(float elevation) {
        this.shadowElevation = elevation;
    }

    public void setShape(Object shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    public float getBaseScale() {
        return layerScale;
    }

    public void skewX(float skew) {
        this.skewX = skew;
    }

    public void skewY(float skew) {
        this.skewY = skew;
    }

    /** Records the block, drawn in a scope of the size (whole pixels, two packed ints) with the density of the given scope. */
    public void drawLayer(DrawScope2 density, LayoutDirection2 layoutDirection, long intSize, Function1 block) {
        long size = IntSize.toSize(intSize);
        this.size = size;
        Picture recording = new Picture();
        int width = (int) (intSize >> 32);
        int height = (int) intSize;
        DrawCanvas canvas = new DrawCanvas(recording.beginRecording(Math.max(width, 1), Math.max(height, 1)));
        DrawContext context = new DrawContext(canvas, density.getDrawContext().density, layoutDirection, size);
        block.invoke(new CanvasDrawScope(context, null, null));
        recording.endRecording();
        picture = recording;
    }

    /**
     * Runs the layer block on this layer's properties, then moves, clips, scales, rotates and skews the canvas by them,
     * about the transform origin (a packed fraction pair) of the layer's size (a size of NaNs means none yet: origin 0).
     */
    public void record(DrawCanvas canvas, Density3 density, Function1 block) {
        this.density = density.getDensity();
        block.invoke(this);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float pivotX = Float.isNaN(width) ? 0.0f : width * TransformOrigin.getPivotX(transformOrigin);
        float pivotY = Float.isNaN(height) ? 0.0f : height * TransformOrigin.getPivotY(transformOrigin);
        canvas.nativeCanvas.translate(translationX, translationY);
        if (clip && !Float.isNaN(width)) {
            canvas.nativeCanvas.clipRect(0.0f, 0.0f, width, height);
        }
        canvas.nativeCanvas.scale(scaleX * layerScale, scaleY * layerScale, pivotX, pivotY);
        canvas.nativeCanvas.rotate(rotation, pivotX, pivotY);
        canvas.nativeCanvas.skew(skewX, skewY);
    }

    /** Draws the layer's recording on the scope's canvas. */
    public static void drawLayer(DrawScope2 scope, GraphicsLayer layer) {
        layer.draw(scope.getDrawContext().canvas);
    }

    /** Draws what was last recorded onto the canvas. */
    public void draw(DrawCanvas canvas) {
        if (picture == null || isReleased) {
            return;
        }
        if (alpha >= 1.0f) {
            canvas.nativeCanvas.drawPicture(picture);
        } else {
            Paint paint = new Paint();
            paint.setAlpha(Math.round(alpha * 255));
            canvas.nativeCanvas.saveLayer(null, paint);
            canvas.nativeCanvas.drawPicture(picture);
            canvas.nativeCanvas.restore();
        }
    }

    public void release() {
        isReleased = true;
        picture = null;
    }
}

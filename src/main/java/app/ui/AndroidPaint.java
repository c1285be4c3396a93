/*
 * Wraps one anti-aliased framework Paint and turns the draw scope's integer codes into its
 * settings; blendMode and colorFilter keep the last values set, even where the Paint itself cannot
 * take them.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.os.Build;

/** A draw scope's reusable paint: the framework paint, its blend mode and colour filter. */
public final class AndroidPaint {
    public final Paint internalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int blendMode = 3;
    public Object colorFilter;

    /** Style: 0 fill, 1 stroke. */
    public void setStyle(int style) {
        internalPaint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * Scales 0..1 to the Paint's 0..255 alpha with rounding, so 0.5 becomes 128.
     */
    public void setAlpha(float alpha) {
        internalPaint.setAlpha(Math.round(alpha * 255.0F));
    }

    /**
     * An object that is not a framework ColorFilter is still stored in the field, but it clears
     * the Paint's filter.
     */
    public void setColorFilter(Object colorFilter) {
        this.colorFilter = colorFilter;
        internalPaint.setColorFilter(colorFilter instanceof ColorFilter ? (ColorFilter) colorFilter : null);
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
        // Below API 29 only the field changes and the Paint keeps its blend mode.
        if (Build.VERSION.SDK_INT >= 29) {
            internalPaint.setBlendMode(BlendModeMapper.toBlendMode(blendMode));
        }
    }

    public void setStrokeWidth(float strokeWidth) {
        internalPaint.setStrokeWidth(strokeWidth);
    }

    /** Stroke cap: 0 butt, 1 round, 2 square. */
    public int getStrokeCap() {
        return internalPaint.getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        // The value indexes the enum's constants, so it must be 0..2; any other value throws
        // ArrayIndexOutOfBoundsException.
        internalPaint.setStrokeCap(Paint.Cap.values()[cap]);
    }

    /** Stroke join: 0 miter, 1 round, 2 bevel. */
    public int getStrokeJoin() {
        return internalPaint.getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        internalPaint.setStrokeJoin(Paint.Join.values()[join]);
    }

    public void setFilterQuality(int filterQuality) {
        // Any nonzero quality turns bitmap filtering on.
        internalPaint.setFilterBitmap(filterQuality != 0);
    }
}

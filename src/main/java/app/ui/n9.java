package app.ui;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.os.Build;

/** A draw scope's reusable paint: the framework paint (a), its blend mode (b) and colour filter (d). */
public final class n9 {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int b = 3;
    public Object d;

    /** Style: 0 fill, 1 stroke. */
    public void l(int style) {
        a.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void c(float alpha) {
        a.setAlpha(Math.round(alpha * 255.0F));
    }

    public void f(Object colorFilter) {
        d = colorFilter;
        a.setColorFilter(colorFilter instanceof ColorFilter ? (ColorFilter) colorFilter : null);
    }

    public void d(int blendMode) {
        b = blendMode;
        if (Build.VERSION.SDK_INT >= 29) {
            a.setBlendMode(BlendModeMapper.toBlendMode(blendMode));
        }
    }

    public void k(float strokeWidth) {
        a.setStrokeWidth(strokeWidth);
    }

    /** Stroke cap: 0 butt, 1 round, 2 square. */
    public int a() {
        return a.getStrokeCap().ordinal();
    }

    public void i(int cap) {
        a.setStrokeCap(Paint.Cap.values()[cap]);
    }

    /** Stroke join: 0 miter, 1 round, 2 bevel. */
    public int b() {
        return a.getStrokeJoin().ordinal();
    }

    public void j(int join) {
        a.setStrokeJoin(Paint.Join.values()[join]);
    }

    public void g(int filterQuality) {
        a.setFilterBitmap(filterQuality != 0);
    }
}

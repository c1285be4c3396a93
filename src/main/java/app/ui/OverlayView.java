package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The floating window's overlay: a full-screen view that takes no touches and draws one translucent rounded bar,
 * size pixels wide, centred along the top edge.
 */
public final class OverlayView extends View {
    public int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public OverlayView(Context context) {
        super(context);
        paint.setColor(0x99202020);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float height = 34 * density;
        float left = (getWidth() - size) / 2f;
        float top = 9 * density;
        bar.set(left, top, left + size, top + height);
        canvas.drawRoundRect(bar, height / 2f, height / 2f, paint);
    }
}

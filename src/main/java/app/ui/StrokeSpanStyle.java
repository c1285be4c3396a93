/*
 * Text span that switches a TextPaint between fill and stroke drawing based on its style object,
 * copying the stroke width, miter, join and cap when stroking.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeSpanStyle extends CharacterStyle implements UpdateAppearance {
    public final AngleTable style;

    public StrokeSpanStyle(AngleTable angleTable) {
        this.style = angleTable;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        AngleTable angleTable = this.style;
        if (Intrinsics.areEqual(angleTable, FillStyle.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (!(angleTable instanceof StrokeStyle)) {
            // Any style other than FillStyle.INSTANCE or a StrokeStyle throws ArgumentError.
            throw new ArgumentError(false);
        }
        textPaint.setStyle(Paint.Style.STROKE);
        StrokeStyle strokeCap = (StrokeStyle) angleTable;
        textPaint.setStrokeWidth(strokeCap.width);
        textPaint.setStrokeMiter(strokeCap.miter);
        int joinType = strokeCap.join;
        // Join codes map 0 to MITER, 1 to ROUND and 2 to BEVEL; any other value falls back to
        // MITER.
        Paint.Join join = joinType != 0 ? joinType != 1 ? joinType != 2 ? Paint.Join.MITER : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
        textPaint.setStrokeJoin(join);
        int capType = strokeCap.cap;
        // Cap codes map 0 to BUTT, 1 to ROUND and 2 to SQUARE; any other value falls back to BUTT.
        Paint.Cap cap = capType != 0 ? capType != 1 ? capType != 2 ? Paint.Cap.BUTT : Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
        textPaint.setStrokeCap(cap);
        // Clears any path effect already set on the paint.
        textPaint.setPathEffect(null);
    }
}

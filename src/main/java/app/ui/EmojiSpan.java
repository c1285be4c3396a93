/*
 * Draws one emoji glyph from a rasterizer's character array in place of the spanned text, sized
 * from the paint's font height. getSize, which text layout calls before draw, reads the font
 * metrics, derives scale from the line span divided by a height read from the rasterizer metadata,
 * and stores the scaled advance in width. draw resolves the paint from any CharacterStyle spans
 * over the range, fills a background rectangle of that width when the paint has a background
 * colour, and draws two chars with the rasterizer's typeface, then restores the paint's typeface.
 */
package app.ui;

import com.google.common.base.Preconditions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

/**
 * {@link ReplacementSpan} implementation that draws individual Emoji characters, as provided by a
 * supplied {@link GlyphRasterizer} instance.
 */
public final class EmojiSpan extends ReplacementSpan {
    /**
     * Reused across draw calls, so merging several CharacterStyle spans does not allocate a new
     * TextPaint each time.
     */
    public TextPaint cachedPaint;

    public final GlyphRasterizer rasterizer;

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    /**
     * Scaled glyph advance set by getSize; it stays -1 until getSize has run.
     */
    public short width = -1;

    /**
     * Ratio of the font's line span to the glyph's metadata height, set by getSize.
     */
    public float scale = 1.0F;

    public EmojiSpan(GlyphRasterizer rasterizer) {
        super();
        Preconditions.checkNotNull((Object) rasterizer, (Object) "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        TextPaint paintToUse = null;
        boolean paintIsTextPaint = paint instanceof TextPaint;

        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;

            CharacterStyle[] characterStyle = spanned.getSpans(start, end,
                    CharacterStyle.class);

            if (characterStyle.length == 0) {
                // no CharacterStyle spans to apply, just use original Paint
                paintToUse = paintIsTextPaint ? (TextPaint) paint : null;

            } else if (characterStyle.length == 1 && characterStyle[0] == this) {
                // only one CharacterStyle span is associated with the Emoji, and it is
                // the current span, meaning styles from other spans should need no
                // application
                paintToUse = paintIsTextPaint ? (TextPaint) paint : null;

            } else {
                // more than one CharacterStyle span is applicable - need to update a
                // paint with _all_ the CharacterStyle spans
                paintToUse = cachedPaint;

                if (paintToUse == null) {
                    paintToUse = new TextPaint();
                    cachedPaint = paintToUse;
                }
                // override initial values with those from the supplied paint
                paintToUse.set(paint);

                for (int index = 0; index < characterStyle.length; ++index) {
                    CharacterStyle characterStyle2 = characterStyle[index];
                    // Metric-affecting spans are skipped here; only the draw-state changes of the
                    // other spans are applied to the copy.
                    if (characterStyle2 instanceof MetricAffectingSpan) continue;
                    characterStyle2.updateDrawState(paintToUse);
                }
            }

        } else {
            // standard, non-Spanned CharSequence - just apply the provided Paint
            paintToUse = paintIsTextPaint ? (TextPaint) paint : null;
        }

        // When no TextPaint could be resolved, drawing uses the caller's plain Paint and the
        // background step is skipped.
        Paint paintToUse2 = paintToUse != null ? paintToUse : paint;

        if (paintToUse != null && paintToUse.bgColor != 0) {

            // Colour and style are saved and put back because paintToUse2 may be the caller's own
            // paint object.
            int color = paintToUse2.getColor();
            Paint.Style style = paintToUse2.getStyle();

            paintToUse2.setColor(paintToUse.bgColor);
            paintToUse2.setStyle(Paint.Style.FILL);

            canvas.drawRect(x, top, x + width, bottom, paintToUse2);

            paintToUse2.setStyle(style);
            paintToUse2.setColor(color);
        }

        EmojiRegistry.get();

        Typeface typeface = paintToUse2.getTypeface();

        Typeface typeface2 = (Typeface) rasterizer.repo.typeface;
        paintToUse2.setTypeface(typeface2);

        char[] charArray = (char[]) rasterizer.repo.chars;
        int charOffset = rasterizer.index;

        // Each glyph takes two chars in the shared array, so index n starts at offset 2n; for
        // example index 3 draws chars 6 and 7.
        canvas.drawText(charArray, charOffset * 2, 2, x, y, paintToUse2);

        paintToUse2.setTypeface(typeface);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {

        paint.getFontMetricsInt(fontMetrics);

        float scaleFactor = 1.0F;

        // Despite the name this is the whole line span: ascent -20 and descent 5 give 25.
        int absDescent = Math.abs(fontMetrics.descent - fontMetrics.ascent);
        scaleFactor = absDescent * scaleFactor;

        BaseMapIterator heightTable = rasterizer.metadata();
        int heightOffset = heightTable.readShort(14);

        // An offset of 0 means the metadata field is absent, and the height is then read as 0.
        short height = heightOffset != 0 ? ((ByteBuffer) heightTable.map).getShort(heightOffset + heightTable.index) : ((short) 0);
        this.scale = scaleFactor / ((float) height);

        BaseMapIterator table = rasterizer.metadata();
        int offset = table.readShort(14);

        if (offset != 0) {
            ((ByteBuffer) table.map).getShort(offset + table.index);
        }

        table = rasterizer.metadata();
        offset = table.readShort(12);
        short advance = offset != 0 ? ((ByteBuffer) table.map).getShort(offset + table.index) : ((short) 0);

        // Worked example: line span 25, height 100 and advance 120 give scale 0.25 and width 30;
        // the cast truncates toward zero.
        this.width = (short) (int) (((float) advance) * this.scale);

        // The caller's metrics object, when given, receives the unchanged font metrics, so the
        // line keeps its original height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetrics.ascent;
            fontMetricsInt.descent = fontMetrics.descent;
            fontMetricsInt.top = fontMetrics.top;
            fontMetricsInt.bottom = fontMetrics.bottom;
        }

        return this.width;
    }
}

/*
 * Answers line-boundary queries for a fixed piece of text with a given TextPaint.
 */
package app.ui;

import android.text.TextPaint;

public final class StaticTextLayout extends ComposerHashing {
    public final CharSequence text;
    public final TextPaint paint;

    public StaticTextLayout(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int getLineStart(int line) {
        CharSequence charSequence = this.text;
        // The whole text length is passed on each call; nothing is cached, so each query
        // recomputes from the paint and the text.
        return TextPaintCompat.lineStart(this.paint, charSequence, charSequence.length(), line);
    }

    @Override
    public final int getLineEnd(int line) {
        CharSequence charSequence = this.text;
        // Uses the same full-length span as getLineStart, so both methods agree on the line
        // indices they accept.
        return TextPaintCompat.lineEnd(this.paint, charSequence, charSequence.length(), line);
    }
}

package app.ui;

/** Told of each emoji found in a text: applySpan puts the emoji's span over start..end; getResult is the text so far. */
public interface Applier {
    boolean applySpan(CharSequence sequence, int start, int end, GlyphRasterizer spec);

    Object getResult();
}

/*
 * Static one-call wrappers around Android text shaping, render effects, rounded window corners and
 * scroll capture.
 */
package app.ui;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.WindowInsets;

public abstract class GraphicsCompat {
    public static Font firstFont(PositionedGlyphs glyphs) {
        // Reads the font of the glyph at index 0, so the glyphs passed in must contain at least
        // one glyph.
        Font firstFont = glyphs.getFont(0);
        return firstFont;
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes a single space left to right at origin 0,0 and uses the whole string as both the
        // text range and the context range.
        PositionedGlyphs shapeTextRun = TextRunShaper.shapeTextRun(" ", 0, " ".length(), 0, " ".length(), 0.0f, 0.0f, false, paint);
        return shapeTextRun;
    }

    public static RoundedCorner roundedCornerAt3(WindowInsets insets) {
        // The platform returns null when the insets hold no rounded corner at this position.
        RoundedCorner roundedCorner = insets.getRoundedCorner(3);
        return roundedCorner;
    }

    public static ScrollCaptureTarget createScrollTarget(AndroidComposeView root, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(root, localVisibleRect, positionInWindow, callback);
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static RenderEffect blendEffect(RenderEffect renderEffect, RenderEffect inputEffect) {
        // The first effect is the destination and the second is the source. DST_ATOP draws the
        // destination over the source but keeps it only where the source has coverage.
        RenderEffect createBlendModeEffect = RenderEffect.createBlendModeEffect(renderEffect, inputEffect, BlendMode.DST_ATOP);
        return createBlendModeEffect;
    }
}

package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/** The receiver of measuring: density, layout direction, and layout() that makes a MeasureResult. */
public interface MeasureScope extends Density3 {
    LayoutDirection2 getLayoutDirection();

    /** True while measuring ahead of the real pass (look-ahead); this tree measures in one pass. */
    default boolean isLookahead() {
        return false;
    }

    /** The scope that measures; a scope with placed items implements ScopeOffsets. */
    default Object getScope() {
        return this;
    }

    default int toPixels(float dp) {
        return roundToPx(dp);
    }

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new SimpleMeasureResult(width, height, alignmentLines, placementBlock, this);
    }
}

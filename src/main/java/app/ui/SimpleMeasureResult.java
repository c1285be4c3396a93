/*
 * Holds a layout's measured size and alignment lines and defers placement: placeChildren builds a
 * PlacementScope from the width and the scope's layout direction and runs the stored block in it,
 * so children are placed only when the caller asks.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.Map;

/** The MeasureResult of MeasureScope.layout: placing runs the block in a placement scope of the measured width. */
public final class SimpleMeasureResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;
    public final MeasureScope scope;

    public SimpleMeasureResult(int width, int height, Map alignmentLines, Function1 placementBlock, MeasureScope scope) {
        // Each dimension must fit in 24 bits, since any bit in the top byte fails the check;
        // negatives set the sign bit and fail too. E.g. 16777215 passes, 16777216 (1 << 24) is
        // rejected.
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        this.width = width;
        this.height = height;
        // A null map becomes an empty one so getAlignmentLines never returns null.
        this.alignmentLines = alignmentLines != null ? alignmentLines : Collections.emptyMap();
        this.placementBlock = placementBlock;
        this.scope = scope;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
        placementBlock.invoke(new PlacementScope(width, scope.getLayoutDirection(), scope));
    }
}

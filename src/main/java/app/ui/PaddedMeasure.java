/*
 * Measures popup content within height and width bounds derived from the window, its margins and a
 * 50 dp floor. It then asks the alignment object for a position and places the content there,
 * shifted back by the position held in positionState. The incoming constraints are packed in one
 * long and are read through Advance's accessors. The returned layout takes its size from those
 * packed limits.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Measures popup content and places it at the computed position.
 */
public final class PaddedMeasure
implements Function3
{
	
	public final PopupBounds padding;
	
	public final float minWidth;
	
	public final MutableState2 insetsState, positionState;
	
	public final ArchiveReader alignment;
	
	public final Orientation2 placement;
	
	
	public PaddedMeasure
	(PopupBounds paddingValues, float minWidthDp,
	 ArchiveReader alignment, Orientation2 placement,
	 MutableState2 insetsState, MutableState2 positionState){
	
	    this.padding = paddingValues;
        this.minWidth = minWidthDp;
        this.alignment = alignment;
        this.placement = placement;
        this.insetsState = insetsState;
        this.positionState = positionState;
	
	}
	
	@Override
	public final Object invoke
	(Object scope, Object measurable, Object constraints){

        MeasureScope measureScope = (MeasureScope) scope;

        Measurable content = (Measurable) measurable;

        Advance advance = (Advance) constraints;

		Intrinsics.checkNotNullParameter(measureScope, "$this$layout");
        Intrinsics.checkNotNullParameter(content, "measurable");

        PopupBounds bounds = this.padding;

        IntRect windowBounds = bounds.windowBounds;

        IntRect margins = bounds.margins;

        // Example: a window 2000 px high with 100 px top and bottom margins leaves 1800. The
        // result is raised to 50 dp in pixels if it is smaller.
        int maxHeightPx = windowBounds.getHeight() - margins.top - margins.bottom;

        int lowerLimit = measureScope.roundToPx(50);

        if (maxHeightPx < lowerLimit) {
            maxHeightPx = lowerLimit;
        }

        float minSize = 50;

        int minSizePx = measureScope.roundToPx(minSize);

        long packed = advance.value;

        int minHeightPx;

        // The minimum height is 50 dp in pixels, lowered to Advance.maxWidth of the packed value
        // when that is smaller.
        if (minSizePx <= Advance.maxWidth(packed)) {
            minHeightPx = measureScope.roundToPx(minSize);
        } else {
            minHeightPx = Advance.maxWidth(packed);
        }

        int maxWidthPx = Advance.maxHeight(packed);

        int minWidthPx = measureScope.roundToPx(this.minWidth);

        int widthLimit = Advance.maxHeight(packed);

        // The minimum width is capped at Advance.maxHeight, which is also the maximum width, so
        // minWidthPx never exceeds maxWidthPx.
        if (minWidthPx > widthLimit) {
            minWidthPx = widthLimit;
        }

        // If any bound is inverted or negative, requireArgument is reached before measuring.
        if (maxWidthPx < minWidthPx || maxHeightPx < minHeightPx || minWidthPx < 0 || minHeightPx < 0) {
            PreconditionFailures.requireArgument("maxWidth must be >= than minWidth,\n" +
                    "maxHeight must be >= than minHeight,\n" +
                    "minWidth and minHeight must be >= 0");
        }

        Measurable2 placeable = content.measure(Advance.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx));

        // Width goes in the high 32 bits and height in the low 32 bits: a width of 300 and height
        // of 120 pack as (300 << 32) | 120.
        long size = (long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL;

        IntRect value = (IntRect) this.insetsState.getValue();

        LayoutDirection2 layoutDirection = measureScope.getLayoutDirection();

        long position = this.alignment.calculatePopupPosition(value, windowBounds, layoutDirection, size, margins, this.placement);

        MutableState2 state = this.positionState;

        // Offset the computed position by the current position state
        int x = (int) (position >> 32) - (int) Float.intBitsToFloat((int) (((FloatValue) state.getValue()).packedValue >> 32));

        // The state's two float halves are truncated to int and subtracted. For position (400,
        // 200) and state (10.7, 5.2), the offset is (390, 195). The low half is masked so a
        // negative y does not overwrite x.
        long offset = (int) (position & 0xFFFFFFFFL) - (int) Float.intBitsToFloat((int) (((FloatValue) state.getValue()).packedValue & 0xFFFFFFFFL))
                & 0xFFFFFFFFL | (long) x << 32;

        // The layout width comes from Advance.maxHeight and the height from Advance.maxWidth, the
        // same accessors used for the width and height bounds above.
        int layoutWidth = Advance.maxHeight(packed);

        int layoutHeight = Advance.maxWidth(packed);

        PlaceAtOrigin block = new PlaceAtOrigin(placeable, offset, 1);

        return measureScope.layout(layoutWidth, layoutHeight, Empty.INSTANCE, block);
		
	}
	
}

/*
 * Lets a modifier take over measuring of the content it wraps. Only measure has to be written;
 * each intrinsic-size query passes straight to the wrapped measurable unless a modifier overrides
 * it.
 */
package app.ui;

/** A modifier node that measures and places the content it wraps. */
public interface LayoutNodeModifier {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    /**
     * These defaults ignore scope and report the wrapped content's own size, so a modifier whose
     * measure changes sizes would report different sizes here.
     */
    default int minIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}

/*
 * A policy has to supply only measure. Each of the four intrinsic queries defaults to
 * IntrinsicSizes.measure with this policy and a code for the query: 0 is min width, 1 is max
 * width, 2 is min height and 3 is max height. Any of them can be overridden.
 */
package app.ui;

import java.util.List;

/** How a layout node measures its children and sizes itself. */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(MeasureScope scope, List measurables, int height) {
        // The int passed on is the other axis: height for the width queries, width for the height
        // queries.
        return IntrinsicSizes.measure(this, scope, measurables, 0, height);
    }

    default int maxIntrinsicWidth(MeasureScope scope, List measurables, int height) {
        return IntrinsicSizes.measure(this, scope, measurables, 1, height);
    }

    default int minIntrinsicHeight(MeasureScope scope, List measurables, int width) {
        return IntrinsicSizes.measure(this, scope, measurables, 2, width);
    }

    default int maxIntrinsicHeight(MeasureScope scope, List measurables, int width) {
        return IntrinsicSizes.measure(this, scope, measurables, 3, width);
    }
}

/*
 * Places each measured child inside a box of the given width and height. For each child it asks
 * the layout spec's alignment for an offset, then hands that offset to the placement scope as
 * integer x and y. Null entries in the item array are skipped, and the callback returns the unit
 * value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyPlacementsAction extends Lambda implements Function1 {
    public final Measurable2[] items;
    public final LayoutScope measure;
    public final int width;
    public final int height;

    public ApplyPlacementsAction(Measurable2[] measurableArr, LayoutScope layoutScope, int w, int h) {
        super(1);
        this.items = measurableArr;
        this.measure = layoutScope;
        this.width = w;
        this.height = h;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutPlaceable layoutPlaceable = (LayoutPlaceable) obj;
        for (Measurable2 measurable : this.items) {
            if (measurable != null) {
                Alignment alignment = measure.spec.alignment;
                // sizes are packed as (width << 32 | height)
                long j = alignment.align((long) measurable.width << 32 | measurable.height & 0xFFFFFFFFL, (long) width << 32 | height & 0xFFFFFFFFL, layoutPlaceable.getLayoutDirection());
                // The aligned result is unpacked the same way: the high 32 bits become x and the
                // low 32 bits become y, so j = (5L << 32) | 7 places at (5, 7). Masking the
                // heights with 0xFFFFFFFFL keeps a negative low int from spreading sign bits into
                // the width half.
                LayoutPlaceable.placeAtOffset(layoutPlaceable, measurable, (int) (j >> 32), (int) (j & 0xFFFFFFFFL));
            }
        }
        return UnitValue.INSTANCE;
    }
}

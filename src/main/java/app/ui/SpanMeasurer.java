/*
 * Adapts a span delegate to the measure and place calls of UnsafeAccessorBase, passing 1 to its
 * constructor. Variant 0 treats the delegate as a SpanLayout and works through its resolver, and
 * any other variant treats it as a SpanCache. Both calls first unwrap the input with
 * Preconditions.unwrap and then resolve it.
 */
package app.ui;

public final class SpanMeasurer extends UnsafeAccessorBase {
    public final int variant;
    public final Object delegate;

    @Override // app.ui.UnsafeAccessorBase
    public final int measure(MeasureInput input) {
        int measure;
        switch (this.variant) {
            case 0:
                // A delegate of the wrong type for its variant fails here with ClassCastException.
                SpanLayout layout = (SpanLayout) this.delegate;
                measure = layout.measureSpan(layout.resolver.resolve(Preconditions.unwrap(input)));
                break;
            default:
                SpanCache cache = (SpanCache) this.delegate;
                measure = cache.measureSpan(cache.resolve(Preconditions.unwrap(input)));
                break;
        }
        return measure;
    }

    @Override // app.ui.UnsafeAccessorBase
    public final Placement place(MeasureInput input) {
        switch (this.variant) {
            case 0:
                SpanLayout layout = (SpanLayout) this.delegate;
                SpanResolver resolver = layout.resolver;
                resolver.apply(resolver.resolve(Preconditions.unwrap(input)));
                // place returns null in both branches; its work is the apply call on the resolved
                // value.
                return null;
            default:
                SpanCache cache = (SpanCache) this.delegate;
                cache.apply(cache.resolve(Preconditions.unwrap(input)));
                return null;
        }
    }

    public SpanMeasurer(int variant, Object delegate) {
        super(1);
        this.variant = variant;
        this.delegate = delegate;
    }
}

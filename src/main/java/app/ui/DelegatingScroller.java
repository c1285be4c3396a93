/*
 * Scrollable-state wrapper that answers scroll-direction queries from its own derived states and
 * forwards scrolling and flinging to a wrapped source. The constructor builds two derived states
 * from the same properties object, selector 0 for forward and 1 for backward. Reads unbox the
 * state value, and the two action methods return whatever the source returns.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DelegatingScroller implements SourceStream {
    public final LazyState backwardState;
    public final LazyState forwardState;
    public final SourceStream source;

    public DelegatingScroller(SourceStream scrollableState, ScrollStateSource delegatableScrollableScrollProperties) {
        this.source = scrollableState;
        // Both states come from one properties object and differ only in the second
        // ScrollStateCalc argument, which picks the direction.
        this.forwardState = StateFactory.derivedStateOf(new ScrollStateCalc(delegatableScrollableScrollProperties, 0));
        this.backwardState = StateFactory.derivedStateOf(new ScrollStateCalc(delegatableScrollableScrollProperties, 1));
    }

    @Override
    public final boolean canScrollBackward() {
        // The value is cast to Boolean and unboxed, so a calculation that produced null would
        // throw a NullPointerException here.
        return ((Boolean) this.backwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.forwardState.getValue()).booleanValue();
    }

    @Override
    public final Object performFling(Dispatchers2 delegatableScrollableScrollScope, Function2 function2, Continuation async) {
        return this.source.performFling(delegatableScrollableScrollScope, function2, async);
    }

    @Override
    public final boolean isForwardEnabled() {
        // Reads the same forward state as canScrollForward, so both methods always agree.
        return ((Boolean) this.forwardState.getValue()).booleanValue();
    }

    @Override
    public final float dispatchScroll(float delta) {
        // The delta goes to the source unchanged, and the source's return value is passed back as
        // is.
        return this.source.dispatchScroll(delta);
    }
}

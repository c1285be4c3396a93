/*
 * Bundles an app bar settling state, an anchor, an overscroll handler and a scroll gate, plus a
 * ContextBridge built over this holder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollingState {
    public final AppBarSettling state;
    public final Anchor anchor;
    public final OverscrollHandler overscroll;
    public final Function0<Boolean> canScroll;
    public final ContextBridge scrollScope;

    public ScrollingState(AppBarSettling state, Anchor anchor, OverscrollHandler overscroll, Function0 canScroll) {
        // state and canScroll must be non-null or construction throws; anchor and overscroll are
        // not checked, and the bridge is built only after every field is set.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(canScroll, "canScroll");
        this.state = state;
        this.anchor = anchor;
        this.overscroll = overscroll;
        this.canScroll = canScroll;
        this.scrollScope = new ContextBridge(this);
    }
}

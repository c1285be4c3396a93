package app.ui;

public final class ScrollingState {
    public final ScrollState2 state;
    public final Anchor anchor;
    public final OverscrollHandler overscroll;
    public final ComposableFunction canScroll;
    public final ContextBridge scrollScope;

    public ScrollingState(ScrollState2 state, Anchor anchor, OverscrollHandler overscroll, ComposableFunction canScroll) {
        Checks.checkNotNullParameter(state, "state");
        Checks.checkNotNullParameter(canScroll, "canScroll");
        this.state = state;
        this.anchor = anchor;
        this.overscroll = overscroll;
        this.canScroll = canScroll;
        this.scrollScope = new ContextBridge(this);
    }
}

package app.ui;

import kotlin.jvm.functions.Function0;

/** A top bar that collapses as its content scrolls, while canScroll allows it. */
public final class CollapsingScrollBehavior {
    public final AppBarSettling state;
    public final Function0 canScrollCheck;
    public final Object flingSpec;
    public final Object snapSpec;
    /** The nested scroll connection that moves the bar as the content scrolls (ContextBridge casts its delegate back). */
    public final ContextBridge scrollScope;

    public CollapsingScrollBehavior(AppBarSettling state, Function0 canScroll, Object flingSpec, Object snapSpec) {
        this.state = state;
        this.canScrollCheck = canScroll;
        this.flingSpec = flingSpec;
        this.snapSpec = snapSpec;
        this.scrollScope = new ContextBridge(this);
    }

    public boolean canScroll() {
        return (Boolean) canScrollCheck.invoke();
    }
}

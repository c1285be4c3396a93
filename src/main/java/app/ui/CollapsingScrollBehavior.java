package app.ui;

import kotlin.jvm.functions.Function0;

/** A top bar that collapses as its content scrolls, while canScroll allows it. */
public final class CollapsingScrollBehavior {
    public final AppBarSettling state;
    public final Function0 canScrollCheck;
    public final Object flingSpec;
    public final Object snapSpec;

    public CollapsingScrollBehavior(AppBarSettling state, Function0 canScroll, Object flingSpec, Object snapSpec) {
        this.state = state;
        this.canScrollCheck = canScroll;
        this.flingSpec = flingSpec;
        this.snapSpec = snapSpec;
    }

    public boolean canScroll() {
        return (Boolean) canScrollCheck.invoke();
    }
}

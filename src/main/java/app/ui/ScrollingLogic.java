package app.ui;

import kotlin.jvm.functions.Function1;

/** Scrolls by drag distances: reverses them when the layout is reversed and scrolls, giving the distance consumed. */
public final class ScrollingLogic {
    public final boolean reverse;
    public final Function1 scrollBy;

    public ScrollingLogic(boolean reverse, Function1 scrollBy) {
        this.reverse = reverse;
        this.scrollBy = scrollBy;
    }

    public float reverseIfNeeded(float distance) {
        return reverse ? -distance : distance;
    }

    public float performScroll(float distance) {
        return ((Number) scrollBy.invoke(distance)).floatValue();
    }
}

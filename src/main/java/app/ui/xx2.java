package app.ui;

import kotlin.jvm.functions.Function1;

/** Scrolls by drag distances: reverses them when the layout is reversed (e) and scrolls, giving the distance consumed (i). */
public final class xx2 {
    public final boolean reverse;
    public final Function1 scrollBy;

    public xx2(boolean reverse, Function1 scrollBy) {
        this.reverse = reverse;
        this.scrollBy = scrollBy;
    }

    public float e(float distance) {
        return reverse ? -distance : distance;
    }

    public float i(float distance) {
        return ((Number) scrollBy.invoke(distance)).floatValue();
    }
}

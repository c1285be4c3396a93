package app.ui;

import kotlin.jvm.functions.Function2;

/** The job that a scroll-by accessibility action launches: scrolls the target by x and y. */
public final class ScrollByJob implements Function2 {
    public final ScrollByTarget target;
    public final float x;
    public final float y;

    public ScrollByJob(ScrollByTarget target, float x, float y, Object completion) {
        this.target = target;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        target.scrollBy(x, y);
        return UnitValue.INSTANCE;
    }
}

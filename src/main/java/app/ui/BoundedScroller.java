package app.ui;

/** A scroll offset kept between 0 and maxOffset (DispatchFunction2 kind 27). */
public class BoundedScroller {
    public final FloatHolder offset = new FloatHolder(0f);
    public final FloatHolder maxOffset = new FloatHolder(0f);
}

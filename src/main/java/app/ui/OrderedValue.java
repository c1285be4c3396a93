package app.ui;

/** A value that sorts by its order. */
public final class OrderedValue {
    public final int order;

    public OrderedValue(int order) {
        this.order = order;
    }
}

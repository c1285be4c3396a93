package app.ui;

/** Kind 1: the factory of a component that is a given instance; it hands that instance out. */
public final class Supplier implements Transformer {
    public final int kind;
    public final Object instance;

    public Supplier(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public Object transform(CounterHolder counterHolder) {
        return this.instance;
    }
}

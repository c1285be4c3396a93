package app.ui;

/** A pool of up to capacity spare instances of one kind; createInstance makes a new one. */
public abstract class InstancePool {
    public final int capacity;

    public InstancePool(int capacity) {
        this.capacity = capacity;
    }

    public abstract Object createInstance();
}

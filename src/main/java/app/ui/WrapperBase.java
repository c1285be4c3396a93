package app.ui;

/** Holds the value that a wrapper (NodeWrapper) stands for. */
public abstract class WrapperBase {
    public final WrappedValue value;

    public WrapperBase(WrappedValue value) {
        this.value = value;
    }
}

package app.ui;

/** A value with the computation that derives a result from it. */
public interface Holder26 {
    Computation getComputation();

    Object getValue();

    interface Computation {
        Object compute(Holder26 holder, Object value);
    }
}

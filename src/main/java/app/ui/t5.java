package app.ui;

/** A scope of the script runtime: the evaluator (dv2) that works out argument values in it. */
public final class t5 {
    public final Object F;

    public t5(dv2 evaluator) {
        this.F = evaluator;
    }
}

package app.ui;

/** A scope of the script runtime: the evaluator (ScriptEvaluator) that works out argument values in it. */
public final class ScriptScope {
    public final Object evaluator;

    public ScriptScope(ScriptEvaluator evaluator) {
        this.evaluator = evaluator;
    }
}

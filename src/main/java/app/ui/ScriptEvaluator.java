package app.ui;

/** Works out the value of an argument in a scope of the script runtime. */
public interface ScriptEvaluator {
    ScriptValue evaluate(ScriptScope scope, ScriptValue argument);
}

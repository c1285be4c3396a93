package app.ui;

import java.util.List;

/** A callable value of the script runtime: called in a scope with its argument values. */
public interface ScriptMethod extends ScriptValue {
    ScriptValue call(ScriptScope scope, List<ScriptValue> args);
}

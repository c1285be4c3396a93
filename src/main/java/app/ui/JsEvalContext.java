package app.ui;

import java.util.HashMap;

/** The variables of a running script (ProgramUtils.checkInstructionLimit keeps its "runtime.counter" here). */
public final class JsEvalContext {
    public final JsEvalContext parent;
    public final HashMap<String, JsValue> values = new HashMap<>();

    public JsEvalContext(JsEvalContext parent) {
        this.parent = parent;
    }

    /** The variable's value here or in an enclosing context; undefined where none holds it. */
    public JsValue get(String name) {
        for (JsEvalContext context = this; context != null; context = context.parent) {
            JsValue value = context.values.get(name);
            if (value != null) {
                return value;
            }
        }
        return JsValue.UNDEFINED;
    }

    public void set(String name, JsValue value) {
        values.put(name, value);
    }
}

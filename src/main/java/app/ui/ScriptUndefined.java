package app.ui;

/** The value of the script runtime that stands for no value (undefined); false as a condition. */
public final class ScriptUndefined implements ScriptValue {
    @Override
    public Boolean isTruthy() {
        return Boolean.FALSE;
    }
}

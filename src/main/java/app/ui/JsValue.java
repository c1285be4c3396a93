package app.ui;

/** A value of the small script runtime (ProgramUtils): every value reads as a number, a text and a truth value. */
public interface JsValue {
    JsValue UNDEFINED = new JsConstant("undefined", Double.NaN);
    JsValue NULL = new JsConstant("null", 0.0d);

    Double asNumber();

    String asString();

    Boolean asBoolean();
}

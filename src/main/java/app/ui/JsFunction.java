package app.ui;

/** A function value of the script runtime, named as it was declared. */
public class JsFunction extends JsObject {
    public final String name;

    public JsFunction(String name) {
        this.name = name;
    }

    @Override
    public String asString() {
        return "function " + name + "() {}";
    }
}

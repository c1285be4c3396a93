package app.ui;

import kotlin.jvm.functions.Function1;

/** Converts an animation's vector back to its value (DispatchFunction2 kind 23). */
public final class Converters {
    /** For float values, which are their own vector. */
    public static final Converters DEFAULT = new Converters(new Function1() {
        @Override
        public Object invoke(Object vector) {
            return vector;
        }
    });

    public final Function1 toValue;

    public Converters(Function1 toValue) {
        this.toValue = toValue;
    }
}

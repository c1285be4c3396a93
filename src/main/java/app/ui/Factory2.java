package app.ui;

import java.util.List;

/**
 * The three lambdas that a constructor of the first commit's Factory2 makes (SwitchedLambda kinds 27-29). Their
 * bodies are not in the first commit and nothing in it constructs those kinds: each fails loudly if ever called.
 */
public final class Factory2 {
    private Factory2() {
    }

    public static Object _init_$lambda$0(Object options, NullableList list, Object arg) {
        throw new UnsupportedOperationException("Factory2 lambda 0 is not in the first commit");
    }

    public static Object _init_$lambda$1(List list, Object options, Object arg) {
        throw new UnsupportedOperationException("Factory2 lambda 1 is not in the first commit");
    }

    public static Object _init_$lambda$2(NullableList first, NullableList second, Object arg) {
        throw new UnsupportedOperationException("Factory2 lambda 2 is not in the first commit");
    }
}

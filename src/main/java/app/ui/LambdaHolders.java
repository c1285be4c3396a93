package app.ui;

import kotlin.jvm.functions.Function1;

/** Shared instances of stateless rules: ruleFunction keeps every filter target. */
public final class LambdaHolders {
    public static final Function1 ruleFunction = new RuleFunctions(9);

    private LambdaHolders() {
    }
}

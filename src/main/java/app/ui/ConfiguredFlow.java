/*
 * A ContentWrapper built from a function and a composable block.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ConfiguredFlow extends ContentWrapper {
    public ConfiguredFlow(Function1 f, ComposableBlock composable) {
        super(f, composable);
    }
}

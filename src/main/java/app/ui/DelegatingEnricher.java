/*
 * Adds nothing of its own and passes a function and a composable block to ContentWrapper.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DelegatingEnricher extends ContentWrapper {
    public DelegatingEnricher(Function1 function, ComposableBlock composableBlock) {
        super(function, composableBlock);
    }
}

/*
 * Node feature that only stores the three-argument function given at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class ContextHolder2 extends BaseNode implements NodeFeature {
    public final Function3 context;

    public ContextHolder2(Function3 context) {
        this.context = context;
    }
}

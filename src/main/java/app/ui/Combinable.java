/*
 * A chainable modifier: then links two modifiers, and foldIn and all walk the chain.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Combinable {
    ModifierCompanion EMPTY = ModifierCompanion.$$INSTANCE;

    default Combinable then(Combinable modifier) {
        // Chaining with EMPTY returns this unchanged, so empty links never pile up in the chain.
        return modifier == EMPTY ? this : new ChainedCombinable(this, modifier);
    }

    Object foldIn(Object initial, Function2 operation);
    boolean all(Function1 predicate);
}

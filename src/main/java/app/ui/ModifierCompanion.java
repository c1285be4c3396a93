/*
 * Acts as the identity of modifier joining: then returns the other modifier, foldIn returns the
 * seed unchanged, and all holds for any predicate.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The empty modifier: the start of every chain. */
public final class ModifierCompanion implements Combinable {
    /**
     * The only instance, as the constructor is private.
     */
    public static final ModifierCompanion $$INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Combinable then(Combinable modifier) {
        return modifier;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Combinable";
    }
}

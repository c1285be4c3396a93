package app.ui;

public interface Combinable {
    ModifierCompanion EMPTY = ModifierCompanion.$$INSTANCE;

    default Combinable then(Combinable modifier) {
        // Chaining EMPTY returns this unchanged instead of wrapping.
        return modifier == EMPTY ? this : new ChainedCombinable(this, modifier);
    }

    Object foldIn(Object initial, BinaryFunction operation);
    boolean all(UnaryFunction predicate);
}

package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A modifier element that creates its node once and updates it when an unequal element takes its place. */
public abstract class ModifierNodeElement implements Combinable {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}

/*
 * A function-reference object that returns the iterator of the Sequence it is given. The
 * constructor passes arity, owner class, name and JVM signature to ActionBase, and INSTANCE is a
 * ready-made shared copy.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class IteratorFunction extends ActionBase implements Function1 {

    public static final IteratorFunction INSTANCE = new IteratorFunction(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object o) {
        Sequence sequence = (Sequence) o;
        return sequence.iterator();
    }

    public IteratorFunction(int arity, Class owner, String name, String desc, int flags) {
        super(arity, owner, name, desc, flags);
    }
}

/*
 * Joins two modifiers into one, so the pair folds, tests and compares as a unit, with the outer
 * side always handled first.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Two modifiers one after the other: outer first. */
public final class ChainedCombinable implements Combinable {
    public final Combinable outer;
    public final Combinable inner;

    public ChainedCombinable(Combinable outer, Combinable inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        // The outer fold's result becomes the inner fold's starting value, so operation sees all
        // of outer's elements before any of inner's.
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public boolean all(Function1 predicate) {
        // Inner is not asked once outer fails the predicate.
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChainedCombinable && outer.equals(((ChainedCombinable) other).outer) && inner.equals(((ChainedCombinable) other).inner);
    }

    @Override
    public int hashCode() {
        // Swapping outer and inner gives a different hash, which agrees with equals comparing them
        // position by position.
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}

/*
 * Keeps a whole immutable list in one MutableState2, so every size and get goes through getValue
 * and records an observing reader. Each change replaces the list with an edited copy, and readers
 * are notified only when the new list differs by equals.
 */
package app.ui;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list whose reads are observed like a state and whose changes recompose its readers (the snapshot list). */
public final class NullableList extends AbstractList {
    private final MutableState2 state = new MutableState2(Collections.emptyList());

    public NullableList() {
    }

    private List current() {
        return (List) state.getValue();
    }

    @Override
    public Object get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Object set(int index, Object element) {
        // The copy is needed because the held list is unmodifiable, and a bad index throws here
        // before the state changes.
        ArrayList next = new ArrayList(current());
        Object previous = next.set(index, element);
        // Setting an element to an equal value yields an equal list, so no reader is invalidated.
        state.setValue(Collections.unmodifiableList(next));
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        ArrayList next = new ArrayList(current());
        next.add(index, element);
        state.setValue(Collections.unmodifiableList(next));
    }

    @Override
    public Object remove(int index) {
        ArrayList next = new ArrayList(current());
        Object removed = next.remove(index);
        state.setValue(Collections.unmodifiableList(next));
        return removed;
    }
}

package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class pw {
    private pw() {
    }

    /** The elements of the iterable as a lazy sequence. */
    public static kotlin.sequences.Sequence q0(Iterable elements) {
        return kotlin.collections.CollectionsKt.asSequence(elements);
    }

    /** The elements of first followed by those of second. */
    public static List E0(Collection first, Iterable second) {
        List result = new ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }
}

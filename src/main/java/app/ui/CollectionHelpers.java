/*
 * Copies an array into a new ArrayList, which can grow and is not backed by the array.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A mutable list of the elements. */
    public static List<Object> listOf(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}

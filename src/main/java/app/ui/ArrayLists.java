package app.ui;

import java.util.ArrayList;
import java.util.Arrays;

// arrayListOf(...) for the Kotlin callers that hand the items as one array.
public final class ArrayLists {
    private ArrayLists() {
    }

    public static ArrayList<Object> of(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}

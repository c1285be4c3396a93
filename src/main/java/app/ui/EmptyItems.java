package app.ui;

import java.util.Collections;
import java.util.List;

/** The one empty, unmodifiable list handed out where there are no items. */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}

package app.ui;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The keys registered so far, in the order of registration. */
public final class KeyRegistry {
    public static final KeyRegistry INSTANCE = new KeyRegistry();
    public static final Set keys = Collections.synchronizedSet(new LinkedHashSet());

    private KeyRegistry() {
    }
}

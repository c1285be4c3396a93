/*
 * Holds one process-wide, insertion-ordered set of observers in a static field.
 */
package app.ui;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry {
    public static final LinkedHashSet observers = new LinkedHashSet<>();
}

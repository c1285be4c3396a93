package app.ui;

import java.util.Set;

/** Option values by key: how many keys, which, and a walk over the entries in order. */
public abstract class PropertyBase {
    public abstract void writeEntries(PropertyWriter writer, ContextBuilder context);

    public abstract int size();

    public abstract Set keys();
}

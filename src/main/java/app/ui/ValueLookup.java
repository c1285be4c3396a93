package app.ui;

/** Finds a value by key (DispatchFunction2 kind 21). */
public interface ValueLookup {
    Object find(Object key);
}

package app.ui;

/** An entry that carries a key (DispatchFunction2 kind 0). */
public interface KeyedEntry {
    Object getKey();

    Object getValue();
}

package app.ui;

/** Turns a value into something the saved-state registry can keep, and back. */
public interface StateSaver {
    Object save(SaveScope scope, Object value);

    Object restore(Object saved);
}

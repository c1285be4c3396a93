package app.ui;

/** Hands out registered components by their TypeKey (a qualifier with a type). */
public interface CounterHolder {
    Object get(TypeKey key);
}

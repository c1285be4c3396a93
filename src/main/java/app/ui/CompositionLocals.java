package app.ui;

/** The values of composition locals seen at one place in the composition. */
public interface CompositionLocals {
    Object get(CompositionLocal key);
}

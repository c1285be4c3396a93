package app.ui;

/** Sets properties on a semantics configuration (the block of a fake semantics node). */
public interface ConfigAction {
    void apply(SemanticsConfiguration config);
}

package app.ui;

/** The marker interface that ContextHolder2 implements; it calls for no members. */
public interface NodeFeature {
}

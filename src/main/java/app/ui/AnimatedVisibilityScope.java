package app.ui;

/** The scope content inside an animated visibility composes in. */
public interface AnimatedVisibilityScope {
}

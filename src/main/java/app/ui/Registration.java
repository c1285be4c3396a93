package app.ui;

/** A handle that a cancellable task registered with its parent. */
public interface Registration {
}

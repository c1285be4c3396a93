package app.ui;

/** Settings that a TargetRunnable applies to the analytics scheduler. */
public final class Task2 {
}

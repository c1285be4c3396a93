package app.ui;

/** Checks a compose view's semantics after layout; DispatchingRunnable kind 0 runs one pass. */
public final class SemanticsChecker {
    public final AndroidComposeView view;
    public boolean checkScheduled;

    public SemanticsChecker(AndroidComposeView view) {
        this.view = view;
    }

    public final void checkForSemanticsChanges() {
        view.sendSemantics();
    }
}

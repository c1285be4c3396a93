package app.ui;

import android.view.autofill.AutofillManager;

/** The owner view's semantics: the ids of nodes the autofill service was told are visible. */
public final class SemanticsOwner {
    public final AndroidComposeView root;
    public final AutofillManager bridge;
    public final ChangeSet changes = new ChangeSet();

    public SemanticsOwner(AndroidComposeView root, AutofillManager bridge) {
        this.root = root;
        this.bridge = bridge;
    }

    /** The root of the owner view's node tree. */
    public final LayoutNode rootNode() {
        return root.root;
    }
}

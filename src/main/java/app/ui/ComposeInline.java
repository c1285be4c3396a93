package app.ui;

public final class ComposeInline {
    private ComposeInline() {
    }

    /** Starts a (reusable) node group of a layout that composition emits; true when the node is to be created. */
    public static boolean startNode(byte[] key, byte[] mask, TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReusableNode();
        return c.inserting;
    }
}

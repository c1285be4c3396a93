package app.ui;

/** The changed flags that composable functions pass: three bits a parameter, bit 0 forces. */
public final class Bitmask {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private Bitmask() {
    }

    /**
     * The caller's bits for a restarted call: each parameter's "different" becomes "same", "same" and "static" stay, so
     * the restarted function compares (and reads the slots of) the same parameters as when its caller ran it.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >>> 1)) | ((low << 1) & high);
    }

    /** The box in the root of a semantics modifier node; with touchTarget, grown to the 48dp minimum touch size around its centre. */
    public static Bounds computeBounds(ModifierNode node, boolean touchTarget, boolean clip) {
        Drawing coordinator = NodeUtils.requireCoordinator(node, 8);
        Bounds bounds = clip ? ModifierResolver.findRoot(coordinator).localBoundingBoxOf(coordinator, true) : coordinator.computeBoundsInRoot();
        if (!touchTarget) {
            return bounds;
        }
        float minSize = 48.0f * coordinator.density();
        float growX = Math.max(0.0f, (minSize - bounds.getWidth()) / 2.0f);
        float growY = Math.max(0.0f, (minSize - bounds.getHeight()) / 2.0f);
        return new Bounds(bounds.left - growX, bounds.top - growY, bounds.right + growX, bounds.bottom + growY);
    }

    /** Whether the key event is for the given key code. */
    public static boolean matchesKey(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    /** Tells the owner that the node's semantics changed (a toggle's value). */
    public static void invalidateNode(ModifierNode node) {
        if (node.layoutNode != null) {
            LayoutNode.refreshSemantics(node.layoutNode);
        }
    }
}

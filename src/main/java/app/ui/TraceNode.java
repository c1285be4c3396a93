package app.ui;

/**
 * A node of a trace tree: its label, the parent it was started under, the section name that opens a chain
 * at its top, and the thread that owns it (sections of parents are only reopened on that thread).
 */
public class TraceNode {
    /** The label, opened as a trace section of its own. */
    public final String label;
    /** The parent node, or null at the top of the chain. */
    public final TraceNode parent;
    /** The section opened before the label at the top of a chain. */
    public final String sectionName;
    /** The thread that created the node. */
    public final Thread ownerThread;

    public TraceNode(String label, TraceNode parent, String sectionName) {
        this.label = label;
        this.parent = parent;
        this.sectionName = sectionName;
        this.ownerThread = Thread.currentThread();
    }
}

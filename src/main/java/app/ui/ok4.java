package app.ui;

/**
 * A node of a trace tree: its label, the parent it was started under, the section name that opens a chain
 * at its top, and the thread that owns it (sections of parents are only reopened on that thread).
 */
public class ok4 {
    /** The label, opened as a trace section of its own. */
    public final String G;
    /** The parent node, or null at the top of the chain. */
    public final ok4 D;
    /** The section opened before the label at the top of a chain. */
    public final String F;
    /** The thread that created the node. */
    public final Thread H;

    public ok4(String label, ok4 parent, String sectionName) {
        this.G = label;
        this.D = parent;
        this.F = sectionName;
        this.H = Thread.currentThread();
    }
}

package app.ui;

/** The preallocated chain nodes of the length-limited code builder, handed out from next on. */
public final class NodePool {
    public LinkedNode[] nodes;
    public int capacity;
    public int next;

    public NodePool(int next) {
        this.next = next;
    }
}

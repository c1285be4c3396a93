package app.ui;

/** Reading composition locals from a modifier node. */
public final class xd4 {
    /** The value of the local that the node sees, null when none is provided. */
    public static Object w(wm1 node, Object local) {
        return node.locals.get(local);
    }
}

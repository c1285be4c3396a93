package app.ui;

/** The pass of a pointer event through the node tree: Initial goes down from the root, Main up from the leaves, Final down again. */
public enum Edge {
    Initial,
    Main,
    Final
}

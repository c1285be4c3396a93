package app.ui;

/** How an endlessly repeated animation (NodeFactory3) runs each iteration: from the start again, or back the other way. */
public enum Alignment3 {
    Restart,
    Reverse
}

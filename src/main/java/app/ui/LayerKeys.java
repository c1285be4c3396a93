package app.ui;

/** Semantics keys of text selection: handleKey holds a selection handle's LayerConfig. */
public final class LayerKeys {
    public static final String handleKey = "SelectionHandleInfo";

    private LayerKeys() {
    }
}

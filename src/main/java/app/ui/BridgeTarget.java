package app.ui;

/** What a ContextBridge checks its delegate to be. */
public interface BridgeTarget {
}

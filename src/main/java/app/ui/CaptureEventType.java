package app.ui;

/** What a content capture event reports about a node. */
public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}

package app.ui;

/** Whether one side of a replacement pair still shows its own item or was replaced by another. */
public enum SlotStatus {
    ORIGINAL,
    REPLACED
}

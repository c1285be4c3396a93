package app.ui;

/** Whether a data-table row change goes one way (source onto target) or swaps both rows. */
public enum RowMode {
    ONE_WAY,
    BIDIRECTIONAL
}

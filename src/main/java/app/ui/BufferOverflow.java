/*
 * Lists three overflow policies in ordinal order: SUSPEND 0, DROP_OLDEST 1, DROP_LATEST 2.
 */
package app.ui;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

}

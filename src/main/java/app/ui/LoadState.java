package app.ui;

/**
 * What a tap on a catalogue item does on the workbench: DETAIL picks a new source for the pair whose target is
 * kept, HEADER picks the target for the chosen source, REPLACE_FIRST / REPLACE_SECOND replace one side of the
 * selected pair by another item.
 */
public enum LoadState {
    DETAIL,
    HEADER,
    REPLACE_FIRST,
    REPLACE_SECOND
}

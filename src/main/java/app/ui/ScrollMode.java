package app.ui;

/** Which handles a text field shows: none, the two selection handles, or the cursor handle. */
public enum ScrollMode {
    None,
    Selection,
    Cursor
}

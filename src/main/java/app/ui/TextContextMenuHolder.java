package app.ui;

/** Where a text context menu is shown: the modifier of its column. */
public final class TextContextMenuHolder {
    public final Combinable modifier;

    public TextContextMenuHolder(Combinable modifier) {
        this.modifier = modifier;
    }
}

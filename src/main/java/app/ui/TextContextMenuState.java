package app.ui;

/** The open text context menu: its current entries, in a state that the menu reads. */
public final class TextContextMenuState {
    public final MutableState2 dataState = new MutableState2(new TextContextMenuData(java.util.Collections.emptyList()));

    public TextContextMenuData data() {
        return (TextContextMenuData) dataState.getValue();
    }
}

package app.ui;

import java.util.List;

/** The entries of a text context menu, in order. */
public final class TextContextMenuData {
    public final List items;

    public TextContextMenuData(List items) {
        this.items = items;
    }
}

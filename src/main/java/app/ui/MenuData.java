package app.ui;

import java.util.List;

/** The entries of a text context menu as built by AppUtils.buildList. */
public final class MenuData {
    public final List components;

    public MenuData(List components) {
        this.components = components;
    }
}

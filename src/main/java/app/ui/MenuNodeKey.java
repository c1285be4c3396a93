package app.ui;

/** The traverse key of the nodes that add entries to a text context menu (AppUtils.buildList). */
public final class MenuNodeKey {
    public static final MenuNodeKey INSTANCE = new MenuNodeKey();

    private MenuNodeKey() {
    }
}

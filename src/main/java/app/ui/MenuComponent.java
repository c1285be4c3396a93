package app.ui;

/** One entry of a text context menu (an item or a separator), told apart by its key. */
public abstract class MenuComponent {
    public final Object key;

    protected MenuComponent(Object key) {
        this.key = key;
    }
}

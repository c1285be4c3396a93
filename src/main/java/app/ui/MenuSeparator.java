package app.ui;

/** The line between groups of a text context menu. */
public final class MenuSeparator extends MenuComponent {
    public static final MenuSeparator INSTANCE = new MenuSeparator();

    private MenuSeparator() {
        super(MenuSeparator.class);
    }
}

package app.ui;

/** An item listed by its name; the name is also its key in lists and selections. */
public class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}

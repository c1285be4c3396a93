package app.ui;

/** An icon table of the game data, by name. */
public final class IconTable {
    public final String name;

    public IconTable(String name) {
        this.name = name;
    }
}

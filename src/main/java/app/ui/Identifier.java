package app.ui;

/**
 * One row of an item table (or of the bundled catalogue): item id, title, linked value, the file
 * it came from, its table name, and the two numbers that give its kind (MultiPolicy.categoryOf).
 */
public final class Identifier {
    public final long id;
    public final String title;
    public final int value;
    public final String path;
    public final String table;
    public final int width;
    public final int height;

    public Identifier(long id, String title, int value, String path, String table, int width, int height) {
        this.id = id;
        this.title = title;
        this.value = value;
        this.path = path;
        this.table = table;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Identifier)) return false;
        Identifier that = (Identifier) other;
        return id == that.id && title.equals(that.title) && value == that.value && path.equals(that.path)
                && table.equals(that.table) && width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + title.hashCode();
        result = result * 31 + value;
        result = result * 31 + path.hashCode();
        result = result * 31 + table.hashCode();
        result = result * 31 + width;
        return result * 31 + height;
    }

    @Override
    public String toString() {
        return "Identifier(id=" + id + ", title=" + title + ", value=" + value + ", path=" + path + ", table=" + table
                + ", width=" + width + ", height=" + height + ")";
    }
}

package app.ui;

/**
 * One item of the workbench catalogue: id, shown name, the two numbers its kind came from, kind,
 * description and subtitle from the bundled catalogue, whether the prepared paks hold it, and the
 * file and table it was found in.
 */
public final class HeaderItem {
    public final long id;
    public final String name;
    public final int width;
    public final int height;
    public final ItemKind kind;
    public final String description;
    public final String subtitle;
    public final boolean inPak;
    public final String path;
    public final String table;

    public HeaderItem(long id, String name, int width, int height, ItemKind kind, String description, String subtitle, boolean inPak, String path, String table) {
        this.id = id;
        this.name = name;
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.description = description;
        this.subtitle = subtitle;
        this.inPak = inPak;
        this.path = path;
        this.table = table;
    }

    /** A bundled catalogue item: not (yet) found in a pak, no file or table. Bits 7-9 of mask mark those defaults. */
    public HeaderItem(long id, String name, int width, int height, ItemKind kind, String description, String subtitle, String path, String table, int mask) {
        this(id, name, width, height, kind, description, subtitle, false, (mask & 256) != 0 ? null : path, (mask & 512) != 0 ? null : table);
    }

    /** A copy with name (mask bit 1 clear), width and height (bits 2, 3) and kind (bit 4) replaced. */
    public static HeaderItem copy(HeaderItem item, String name, int width, int height, ItemKind kind, int mask) {
        return new HeaderItem(item.id, (mask & 2) != 0 ? item.name : name, (mask & 4) != 0 ? item.width : width,
                (mask & 8) != 0 ? item.height : height, (mask & 16) != 0 ? item.kind : kind, item.description, item.subtitle,
                item.inPak, item.path, item.table);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderItem)) return false;
        HeaderItem that = (HeaderItem) other;
        return id == that.id && name.equals(that.name) && width == that.width && height == that.height && kind == that.kind
                && description.equals(that.description) && subtitle.equals(that.subtitle) && inPak == that.inPak
                && java.util.Objects.equals(path, that.path) && java.util.Objects.equals(table, that.table);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + name.hashCode();
        result = result * 31 + width;
        result = result * 31 + height;
        result = result * 31 + kind.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + subtitle.hashCode();
        result = result * 31 + Boolean.hashCode(inPak);
        result = result * 31 + java.util.Objects.hashCode(path);
        return result * 31 + java.util.Objects.hashCode(table);
    }

    @Override
    public String toString() {
        return "HeaderItem(id=" + id + ", name=" + name + ", width=" + width + ", height=" + height + ", kind=" + kind
                + ", description=" + description + ", subtitle=" + subtitle + ", inPak=" + inPak + ", path=" + path
                + ", table=" + table + ")";
    }
}

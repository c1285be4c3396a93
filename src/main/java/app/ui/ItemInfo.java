package app.ui;

/** A notice or resource entry: its title, its link and the local file it is kept in. */
public final class ItemInfo {
    public final String title;
    public final String url;
    public final String path;

    public ItemInfo(String title, String url, String path) {
        this.title = title;
        this.url = url;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemInfo)) {
            return false;
        }
        ItemInfo that = (ItemInfo) other;
        return java.util.Objects.equals(title, that.title) && java.util.Objects.equals(url, that.url) && java.util.Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, url, path);
    }
}

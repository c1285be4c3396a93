package app.ui;

/** A request to show the target item's icon in place of the source item's. */
public final class IconRequest {
    public final String source;
    public final String target;

    public IconRequest(String source, String target) {
        this.source = source;
        this.target = target;
    }
}

package app.ui;

/** A resource's download link. */
public final class SourceLink {
    public final String url;

    public SourceLink(String url) {
        this.url = url;
    }
}

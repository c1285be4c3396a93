package app.ui;

/** A download a share page started: file name, size as the page shows it, direct url, user agent and cookies. */
public final class PageFound extends PageFetchResult {
    public final String name;
    public final String sizeText;
    public final String url;
    public final String userAgent;
    public final String cookie;

    public PageFound(String name, String sizeText, String url, String userAgent, String cookie) {
        this.name = name;
        this.sizeText = sizeText;
        this.url = url;
        this.userAgent = userAgent;
        this.cookie = cookie;
    }
}

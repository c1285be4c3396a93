package app.ui;

/** A share page started a direct download; {@link #download} is what to fetch. */
public final class GotResolution implements ResolveResult {
    public final ResolvedDownload download;

    public GotResolution(ResolvedDownload download) {
        this.download = download;
    }
}

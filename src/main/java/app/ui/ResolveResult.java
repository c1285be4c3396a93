package app.ui;

/** What a share-page resolver hands back: the captured download, or why the page failed. */
public sealed interface ResolveResult permits GotResolution, ErrorState {
}

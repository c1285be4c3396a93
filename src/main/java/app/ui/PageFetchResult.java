package app.ui;

/** The outcome of opening a share page: the download it started (PageFound) or why it failed (ErrorMessage). */
public abstract sealed class PageFetchResult permits PageFound, ErrorMessage {
}

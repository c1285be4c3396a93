package app.ui;

/** What a scheduled fetch asks for. */
public final class FetchRequest {
}

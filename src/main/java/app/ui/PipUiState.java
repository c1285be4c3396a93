package app.ui;

/** The picture-in-picture state as the activity hears of it. */
public final class PipUiState {
}

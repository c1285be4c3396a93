package app.ui;

/** The options of a screen's backdrop, handed from the screen to the layers behind its glass surfaces. */
public final class ColorSchemeSpec {
}

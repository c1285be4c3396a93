package app.ui;

/** The font loader's helper: no state of its own. */
public final class FontLoadHelper {
}

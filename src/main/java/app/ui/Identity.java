package app.ui;

/** Which app's icon AppsIconCache.loadIcon shows (ArgBoundFunction case 8); no caller sets any yet. */
public final class Identity {
}

/*
 * Captures every argument of one ItemSurfacesKt.AnimatedItem call so that the call can be made
 * again with whatever composer the caller passes in. The object is a two-argument function: the
 * first argument is the composer and the second is not read.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Runs ItemSurfacesKt.AnimatedItem again, with the values it resolved, when its restart scope is invalidated. */
public final class AnimatedItemRestart implements Function2 {
    private final Combinable modifier;
    private final Function2 topBar;
    private final Function2 bottomBar;
    private final Function2 snackbar;
    private final Function2 fab;
    private final int fabPosition;
    private final long containerColor;
    private final long contentColor;
    private final Cursor2 insets;
    private final ComposableBlock content;
    /**
     * The changed bits of the first call; defaults is passed on unchanged.
     */
    private final int changed;
    private final int defaults;

    public AnimatedItemRestart(Combinable modifier, Function2 topBar, Function2 bottomBar, Function2 snackbar, Function2 fab, int fabPosition,
                               long containerColor, long contentColor, Cursor2 insets, ComposableBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.insets = insets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed into changed before Bitmask.updateChangedFlags derives the flags for the
        // repeated call; every other captured value goes through as it was stored.
        ItemSurfacesKt.AnimatedItem(modifier, topBar, bottomBar, snackbar, fab, fabPosition, containerColor, contentColor, insets, content,
                (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}

/*
 * Keeps the arguments of one drawDrawable call so the composition can replay it, through invoke,
 * with the composer it is given.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function2;

/** Restart block of MultiPolicy.drawDrawable: draws the same drawable again when recomposed. */
public final class ComposableRestarter implements Function2 {
    public final int changed;
    public final int kind;
    public final MultiPolicy owner;
    public final Drawable drawable;

    public ComposableRestarter(int changed, int kind, MultiPolicy owner, Drawable drawable) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags go on with their lowest bit set; owner and drawable stay the
        // same.
        owner.drawDrawable(drawable, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}

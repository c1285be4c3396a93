/*
 * Holds the arguments of one ActionButtons.render call so the call can be replayed later as a
 * two-argument function that receives a composer. The constructor stores twelve values. invoke
 * casts its first argument to TaskProvider, ignores the second, and passes the ten plain values to
 * render together with flag words derived from changed and defaults.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Function1 onClick;
    public final Function0 content;
    public final ComposableBlock label;
    public final int changed;
    public final Combinable modifier;
    public final ComposableBlock icon;
    public final int defaults;
    public final CoroutineScopeLike scope;
    public final float size;
    public final ControlColors colors;
    public final boolean enabled;
    public final ShapeSpec shape;

    public ActionButtonContent(float size, Function1 onClick, Combinable modifier, boolean enabled, Function0 content, ControlColors colors, CoroutineScopeLike scope, ComposableBlock icon, ComposableBlock label, ShapeSpec shape, int changed, int defaults) {
        this.size = size;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.colors = colors;
        this.scope = scope;
        this.icon = icon;
        this.label = label;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TaskProvider $composer = (TaskProvider) composerArg;

        // The lowest bit is forced on in the stored changed word before it goes through
        // Bitmask.updateChangedFlags. The defaults word goes through the same call without that
        // bit.
        int updatedChanged = Bitmask.updateChangedFlags(changed | 1);
        int updatedDefaults = Bitmask.updateChangedFlags(defaults);
        ActionButtons.render(size, onClick, modifier, enabled, content, colors, scope, icon, label, shape, $composer, updatedChanged, updatedDefaults);
        return UnitValue.INSTANCE;
    }
}

/*
 * Captures a full set of render arguments and, when invoked with a TaskProvider and an Integer,
 * replays them into CallbackComposables.render and returns UnitValue.INSTANCE. This makes a
 * ready-made two-argument callback. The caller supplies only the provider at call time. Every
 * other argument, including the three flag words, is fixed at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CallbackWrapper implements Function2 {
    public final String name;
    public final Function1 source;
    public final Combinable state;
    public final boolean enabled;
    public final TextStyleSpec style;
    public final InsetsConfig insets;
    public final PaddingConfig padding;
    public final boolean clip;
    public final int minWidth;
    public final int minHeight;
    public final ShapeConfig shape;
    public final Function1 overlay;
    public final ColorFilter2 painter;
    public final Function3 contentScale;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public CallbackWrapper(String name, Function1 source, Combinable state, boolean enabled, TextStyleSpec style, InsetsConfig insets, PaddingConfig padding, boolean clip, int minWidth, int minHeight, ShapeConfig shape, Function1 overlay, ColorFilter2 painter, Function3 contentScale, int flagsA, int flagsB, int flagsC) {
        this.name = name;
        this.source = source;
        this.state = state;
        this.enabled = enabled;
        this.style = style;
        this.insets = insets;
        this.padding = padding;
        this.clip = clip;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.shape = shape;
        this.overlay = overlay;
        this.painter = painter;
        this.contentScale = contentScale;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * The second argument is cast to Integer and null-checked, so a wrong type or a null fails
     * fast with ClassCastException or NullPointerException; its value is never used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskProvider taskProvider = (TaskProvider) obj;
        ((Integer) obj2).getClass();
        // flagsA has its lowest bit forced on before both flagsA and flagsB pass through
        // Bitmask.updateChangedFlags; flagsC is forwarded as stored.
        CallbackComposables.render(this.name, this.source, this.state, this.enabled, this.style, this.insets, this.padding, this.clip, this.minWidth, this.minHeight, this.shape, this.overlay, this.painter, this.contentScale, taskProvider, Bitmask.updateChangedFlags(this.flagsA | 1), Bitmask.updateChangedFlags(this.flagsB), this.flagsC);
        return UnitValue.INSTANCE;
    }
}

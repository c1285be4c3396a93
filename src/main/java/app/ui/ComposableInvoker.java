/*
 * Two-argument callback that forwards its stored content, count, state and callback, together with
 * the composer it receives, to ModifierResolver.apply.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Lambda that invokes ModifierResolver.apply with provided state.
 */
public final class ComposableInvoker implements Function2 {
    public final Object content;
    public final int count;
    public final GridState stateHolder;
    public final ComposableBlock callback;
    public final int mask;

    public ComposableInvoker(Object content, int count, GridState stateHolder, ComposableBlock callback, int mask) {
        this.content = content;
        this.count = count;
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object intParam) {
        TaskProvider provider = (TaskProvider) composer;
        ((Integer) intParam).getClass();
        // intParam is only cast to Integer, which throws on null or a wrong type, and its value is
        // never read. Bit 0 is then forced on before the flags are updated; for example, mask 4
        // becomes 5.
        int flags = Bitmask.updateChangedFlags(this.mask | 1);

        ModifierResolver.apply(this.content, this.count, this.stateHolder, this.callback, provider, flags);
        return UnitValue.INSTANCE;
    }
}

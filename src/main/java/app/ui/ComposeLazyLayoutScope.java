/*
 * Two-argument callback that calls AngleTable.render again with its ten captured values, the
 * TaskProvider it is called with, and a flag word derived from flags. The Integer second argument
 * is checked only by the cast and getClass, which reject a wrong type or null; its value is
 * ignored. Every invocation therefore replays the same captured arguments, and each call returns
 * UnitValue.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLazyLayoutScope implements Function2 {
    public final Combinable scope;
    public final Function2 content;
    public final Function3 measurePolicy;
    public final Function2 itemProvider;
    public final ScopeState state;
    public final Function0 density;
    public final boolean reverseLayout;
    public final boolean vertical;
    public final CoroutineScopeLike orientation;
    public final ComposableBlock scrollState;
    public final int flags;

    public ComposeLazyLayoutScope(
            Combinable modifier,
            Function2 content,
            Function3 measurePolicy,
            Function2 itemProvider,
            ScopeState state,
            Function0 density,
            boolean reverseLayout,
            boolean vertical,
            CoroutineScopeLike orientation,
            ComposableBlock scrollState,
            int flags) {
        this.scope = modifier;
        this.content = content;
        this.measurePolicy = measurePolicy;
        this.itemProvider = itemProvider;
        this.state = state;
        this.density = density;
        this.reverseLayout = reverseLayout;
        this.vertical = vertical;
        this.orientation = orientation;
        this.scrollState = scrollState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        TaskProvider taskProvider = (TaskProvider) obj;
        ((Integer) obj1).getClass();
        // flags is fixed at construction, so every invocation sends the same word with bit 0
        // forced on; for example, flags 6 becomes 7.
        int changedFlags = Bitmask.updateChangedFlags(this.flags | 1);
        AngleTable.render(
                this.scope,
                this.content,
                this.measurePolicy,
                this.itemProvider,
                this.state,
                this.density,
                this.reverseLayout,
                this.vertical,
                this.orientation,
                this.scrollState,
                taskProvider,
                changedFlags);
        return UnitValue.INSTANCE;
    }
}

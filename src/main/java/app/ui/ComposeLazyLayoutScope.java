package app.ui;

import app.ui.vv0;

public final class ComposeLazyLayoutScope implements vv0 {
    public final Combinable scope;
    public final vv0 content;
    public final ComposableLambda3 measurePolicy;
    public final vv0 itemProvider;
    public final ScopeState state;
    public final ComposableFunction density;
    public final boolean reverseLayout;
    public final boolean vertical;
    public final CoroutineScopeLike orientation;
    public final ComposableBlock scrollState;
    public final int flags;

    public ComposeLazyLayoutScope(
            Combinable modifier,
            vv0 content,
            ComposableLambda3 measurePolicy,
            vv0 itemProvider,
            ScopeState state,
            ComposableFunction density,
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
    public Object f(Object obj, Object obj1) {
        TaskProvider taskProvider = (TaskProvider) obj;
        ((Integer) obj1).getClass();
        int changedFlags = Bitmask.normalize(this.flags | 1);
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

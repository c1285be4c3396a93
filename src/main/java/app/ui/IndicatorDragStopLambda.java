package app.ui;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Releases the glass tab bar's thumb: it settles on the nearest tab, which becomes the selection, and the bar stops swaying. */
public final class IndicatorDragStopLambda implements Function1 {
    public final int tabCount;
    public final CoroutineScope scope;
    public final MutableState2 index;
    public final FlingState offset;

    public IndicatorDragStopLambda(int tabCount, CoroutineScope scope, MutableState2 index, FlingState offset) {
        this.tabCount = tabCount;
        this.scope = scope;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object input) {
        IndicatorState state = (IndicatorState) input;
        float target = ((Number) state.offsetHolder.value.getValue()).floatValue();
        int tab = Math.max(0, Math.min(this.tabCount - 1, Math.round(target)));
        this.index.setValue(tab);
        state.updateValue(tab);
        BuildersKt.launch(this.scope, null, new SuspendTask2(this.offset, null, null, 18), 3);
        return UnitValue.INSTANCE;
    }
}

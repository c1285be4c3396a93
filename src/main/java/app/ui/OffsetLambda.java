package app.ui;

import kotlin.jvm.functions.Function1;

/** The offset block of a sliding indicator (SwitchLambda kind 19): the state's value in pixels along x, packed as an IntSize. */
public final class OffsetLambda implements Function1 {
    public final FloatState offset;

    public OffsetLambda(FloatState offset, int unused) {
        this.offset = offset;
    }

    @Override
    public Object invoke(Object density) {
        return IntSize.pack(Math.round(((Number) this.offset.getValue()).floatValue()), 0);
    }
}

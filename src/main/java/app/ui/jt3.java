package app.ui;

import kotlin.jvm.functions.Function1;

/** Small one-argument lambdas: 8 and 9 list item keys (9 a beauty preset's id), others an empty layer block. */
public final class jt3 implements Function1 {
    public final int kind;

    public jt3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 8:
                return String.valueOf(item);
            case 9:
                return ((BeautyPreset) item).id;
            default:
                return UnitValue.INSTANCE;
        }
    }
}

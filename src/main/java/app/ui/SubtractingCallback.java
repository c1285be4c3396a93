package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;

public final class SubtractingCallback implements Function1 {
    public final int mode;

    public final FloatRef target;

    public final Function1 next;

    public SubtractingCallback(FloatRef ref, Function1 function1, int i) {
        this.mode = i;
        this.target = ref;
        this.next = function1;
    }

    @Override
    public final Object invoke(Object object) {
        float afloat = (Float) object;
        switch (this.mode) {
            case 0 : {
                Float f = Float.valueOf(this.target.element -= afloat);
                this.next.invoke(f);
                break;
            }
            default : {
                Float f = Float.valueOf(this.target.element -= afloat);
                this.next.invoke(f);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}

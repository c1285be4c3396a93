/*
 * Adapts a two-argument function call into a call on ReceiverTarget: invoke unboxes both arguments
 * as Integers, passes them with the stored DrawContext to target.handle, then returns
 * UnitValue.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class BinaryOpAdapter implements Function2 {
    public final int kind;
    public final ReceiverTarget target;
    public final DrawContext receiver;

    public BinaryOpAdapter(ReceiverTarget target, DrawContext receiver, int kind) {
        this.kind = kind;
        this.target = target;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Both arguments must be Integers. Any other type throws ClassCastException, and null
        // throws NullPointerException when it is unboxed.
        int valueA = (Integer) first;
        int valueB = (Integer) second;

        switch (kind) {
            case 0:
                target.handle(receiver, valueA, valueB);
                break;
            default:
                target.handle(receiver, valueA, valueB);
                break;
        }
        return UnitValue.INSTANCE;
    }
}

package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Animates a DragToggleNode's tilt on x (kind 0) or y (kind 1) to target with the node's animation spec. */
public final class OffsetAnimation extends LambdaBase implements Function2 {
    public final DragToggleNode node;
    public final float target;
    public final int kind;
    public int label;

    public OffsetAnimation(DragToggleNode node, float target, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OffsetAnimation(this.node, this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OffsetAnimation) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            FlingState animation = this.kind == 0 ? this.node.animX : this.node.animY;
            Object outcome = FlingState.animateTo(animation, Float.valueOf(this.target), this.node.animationSpec, null, this, 12);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return UnitValue.INSTANCE;
    }
}

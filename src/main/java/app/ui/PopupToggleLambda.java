/*
 * Suspending two-argument lambda that, when a controller check passes and a VisibilityTransition
 * is pending, clears the controller flag and sets the transition target to true; kind 0 uses the
 * DialogEntryKt helpers and any other kind the PopupEntryKt ones. invoke builds a fresh copy
 * through create with the given continuation and runs invokeSuspend on it with UnitValue; the copy
 * carries the same state and controller.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PopupToggleLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final VisibilityTransition state;
    public final MutableState2 controller;

    public PopupToggleLambda(VisibilityTransition state, MutableState2 controller, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Both branches behave the same; kind only matters in create and invokeSuspend.
                // The result of invokeSuspend is dropped and UnitValue returned.
                PopupToggleLambda lambda = (PopupToggleLambda) create(obj, (Continuation) obj2);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                PopupToggleLambda lambda = (PopupToggleLambda) create(obj, (Continuation) obj2);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation x1) {
        switch (this.kind) {
            case 0:
                return new PopupToggleLambda(this.state, this.controller, x1, 0);
            default:
                // Any kind other than 0 becomes 1 in the copy.
                return new PopupToggleLambda(this.state, this.controller, x1, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                MutableState2 controller = this.controller;
                // The controller is updated with false before the target is set to TRUE; if either
                // condition fails, nothing changes.
                if (DialogEntryKt.DialogEntry$lambda$2(controller)) {
                    VisibilityTransition state = this.state;
                    if (state.isPending()) {
                        DialogEntryKt.DialogEntry$lambda$3(controller, false);
                        state.setTarget(Boolean.TRUE);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                MutableState2 controller2 = this.controller;
                if (PopupEntryKt.PopupEntry$lambda$2(controller2)) {
                    VisibilityTransition state2 = this.state;
                    if (state2.isPending()) {
                        PopupEntryKt.PopupEntry$lambda$3(controller2, false);
                        state2.setTarget(Boolean.TRUE);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}

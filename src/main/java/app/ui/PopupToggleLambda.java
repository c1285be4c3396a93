package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body. kind 0 drives the dialog entry, any other kind the popup entry; both share one
 * state and controller.
 */
public final class PopupToggleLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final ToggleState state;
    public final ToggleController controller;

    public PopupToggleLambda(ToggleState state, ToggleController controller, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Each invoke runs a fresh copy bound to the given continuation. The body never
                // suspends, so Unit is returned directly.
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
                // Every non-zero kind is copied as 1, which selects the same popup branch.
                return new PopupToggleLambda(this.state, this.controller, x1, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // A failed resume result is rethrown before the body runs.
                ResultKt.throwOnFailure(obj);
                ToggleController controller = this.controller;
                if (Factory2.DialogEntry$lambda$2(controller)) {
                    ToggleState state = this.state;
                    if (state.isPending()) {
                        // The controller flag is cleared before the state is set, so a second run
                        // cannot set the state again.
                        Factory2.DialogEntry$lambda$3(controller, false);
                        state.setValue(Boolean.TRUE);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ToggleController controller2 = this.controller;
                if (Factory2.PopupEntry$lambda$2(controller2)) {
                    ToggleState state2 = this.state;
                    if (state2.isPending()) {
                        Factory2.PopupEntry$lambda$3(controller2, false);
                        state2.setValue(Boolean.TRUE);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}

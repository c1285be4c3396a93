package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Animations of an {@link Animatable}'s value, driven frame by frame like {@link FlingState}. */
public final class AnimationCalls {
    private AnimationCalls() {
    }

    /**
     * Animates state's value to target with spec (a spring); the state's value and running flag follow each frame,
     * block, where given, is called with state after each frame. Bit 8 of defaults: no block given.
     */
    public static Object animateTo(Animatable state, Object target, Object spec, boolean sequential, Function1 block,
                                   Continuation continuation, int defaults) {
        Function1 frameBlock = (defaults & 8) != 0 ? null : block;
        FlingState driver = new FlingState(state.getValue(), state.typeConverter, null, 4);
        state.isRunning = true;
        return FlingState.animateTo(driver, target, spec, frame -> {
            state.valueState.setValue(driver.getValue());
            state.isRunning = Boolean.TRUE.equals(driver.isRunningState.getValue());
            if (frameBlock != null) {
                frameBlock.invoke(state);
            }
            return Unit.INSTANCE;
        }, continuation, 0);
    }
}

package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Puts a DragDriver and two lazily computed flags behind the SourceStream interface. animate,
 * scaleBy and isAnimating all delegate to the driver, while isEnabled and isStoppedAtTarget read
 * the two lazy states built from ScrollBoundCheck. The driver is built with a DispatchFunction2
 * that holds this controller, so driver callbacks reach back into it.
 */
public final class MotionController implements SourceStream {

    public static final SaverSpec SPEC = new SaverSpec(0, new StateWriter(27), new StateReader(17));
    public final Selection startTime;
    public final Selection endTime;
    public final Selection frames;
    public final CoroutineScopeLike timer;
    public final Selection maxDelay;
    public final DragDriver easing;
    public float progress;
    public final LazyState isRunningState;
    public final LazyState isStoppedState;

    public MotionController(int feedbackMode) {
        // The constructor argument becomes startTime's initial value; endTime and frames start at
        // 0.
        this.startTime = new Selection(feedbackMode);
        this.endTime = new Selection(0);
        this.frames = new Selection(0);
        this.timer = new CoroutineScopeLike();
        // maxDelay starts at Integer.MAX_VALUE.
        this.maxDelay = new Selection(Integer.MAX_VALUE);
        this.easing = new DragDriver(new DispatchFunction2(12, this));
        // Kind 0 backs isStoppedAtTarget and kind 1 backs isEnabled; each is computed only when
        // first read.
        this.isRunningState = ComposeUiUtils.lazyState(new ScrollBoundCheck(this, 0));
        this.isStoppedState = ComposeUiUtils.lazyState(new ScrollBoundCheck(this, 1));
    }

    @Override
    public final boolean isEnabled() {
        // Returns the kind-1 lazy state, even though the field is called isStoppedState.
        return ((Boolean) this.isStoppedState.getValue()).booleanValue();
    }

    @Override
    public final Object animate(Dispatchers2 dispatchers, Function2 function2, Continuation continuation) {
        Object c = this.easing.drive(dispatchers, function2, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result from drive
        // becomes the unit value.
        return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : UnitValue.INSTANCE;
    }

    @Override
    public final float scaleBy(float f) {
        // Returns whatever the driver gives back for the value passed in.
        return this.easing.dispatch(f);
    }

    @Override
    public final boolean isStoppedAtTarget() {
        return ((Boolean) this.isRunningState.getValue()).booleanValue();
    }

    @Override
    public final boolean isAnimating() {
        return this.easing.isActive();
    }
}

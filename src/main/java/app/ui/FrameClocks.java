package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The frame clock animations wait on: the main thread's Choreographer, awaited as a suspend call. As a context element
 * it goes with the UI thread's dispatcher (FrameCallback.frameClock).
 */
public final class FrameClocks extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<FrameClocks> KEY = new CoroutineContext.Key<FrameClocks>() {
    };
    public static final FrameClocks INSTANCE = new FrameClocks();

    private FrameClocks() {
        super(KEY);
    }

    public static FrameClocks of(CoroutineContext context) {
        return INSTANCE;
    }

    /** Runs callback on the next frame of the main thread's Choreographer. */
    public static void postFrame(Choreographer.FrameCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Choreographer.getInstance().postFrameCallback(callback));
        }
    }

    public static void removeFrame(Choreographer.FrameCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().removeFrameCallback(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Choreographer.getInstance().removeFrameCallback(callback));
        }
    }

    /** Suspends until the next frame and resumes with onFrame's result for that frame's time in nanoseconds. */
    public Object withFrame(Function1 onFrame, Continuation continuation) {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        Choreographer.FrameCallback callback = frameTimeNanos -> {
            Object result;
            try {
                result = onFrame.invoke(frameTimeNanos);
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            waiter.resumeWith(result);
        };
        postFrame(callback);
        waiter.invokeOnCancellation(cause -> {
            removeFrame(callback);
            return Unit.INSTANCE;
        });
        return waiter.getResult();
    }

    /** The same for Kotlin state machines, which hand their continuation as a plain value. */
    public Object withFrame(Function1 onFrame, Object continuation) {
        return withFrame(onFrame, (Continuation) continuation);
    }
}

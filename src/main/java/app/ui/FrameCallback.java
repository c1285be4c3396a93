package app.ui;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The UI thread's coroutine dispatcher (ThreadLocalFactory kind 0 makes one for a looper thread): blocks run through
 * the thread's handler; frameClock is the frame clock that goes with it in the context.
 */
public final class FrameCallback extends CoroutineDispatcher {
    /** The companion object, which ThreadLocalFactory reads before making a dispatcher. */
    public static final Object Companion = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameClocks frameClock = FrameClocks.INSTANCE;

    public FrameCallback(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}

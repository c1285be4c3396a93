package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** A coroutine waiting for the next frame: on the frame, onFrame gets the frame time and its result resumes the coroutine. */
public final class FrameAwaiter {
    public final Function1 onFrame;
    public final Continuation continuation;

    public FrameAwaiter(Function1 onFrame, Continuation continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }
}

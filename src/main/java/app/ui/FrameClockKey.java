package app.ui;

import kotlin.coroutines.CoroutineContext;

// The context key of an infinite-animation policy; the app installs none, so frames run on the plain frame clock.
public final class FrameClockKey {
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private FrameClockKey() {
    }
}

package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.LinkedHashSet;


/**
 * Recomposes on the main looper. The owner view makes one (new Recomposer()) and hands it to each
 * Composition it creates, and calls cancel() when the view goes for good. A write to a state that a
 * restart scope read schedules a Choreographer frame, in which every invalid scope is composed
 * again (outer scopes first) and the changes are applied. Launched effects run in effectScope.
 */
public final class Recomposer {
    final Handler handler = new Handler(Looper.getMainLooper());
    public final CoroutineScope effectScope = CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.android.HandlerDispatcherKt.from(handler).plus(SupervisorKt.SupervisorJob(null)));
    private final ArrayList<RecomposeScopeImpl> invalid = new ArrayList<>();
    private boolean scheduled;
    private final Choreographer.FrameCallback frame = frameTimeNanos -> recompose();

    void invalidate(RecomposeScopeImpl scope) {
        synchronized (invalid) {
            invalid.add(scope);
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(frame);
        } else {
            handler.post(() -> Choreographer.getInstance().postFrameCallback(frame));
        }
    }

    /** Composes every invalid scope again now, then applies the compositions that changed. */
    public void recompose() {
        LinkedHashSet<Composition> changed = new LinkedHashSet<>();
        while (true) {
            RecomposeScopeImpl next = null;
            synchronized (invalid) {
                int best = Integer.MAX_VALUE;
                for (int i = invalid.size() - 1; i >= 0; i--) {
                    RecomposeScopeImpl scope = invalid.get(i);
                    if (scope.released || !scope.invalid || scope.composition.disposed) {
                        invalid.remove(i);
                    } else if (scope.group.depth() < best) {
                        best = scope.group.depth();
                        next = scope;
                    }
                }
                if (next == null) {
                    scheduled = false;
                    break;
                }
                invalid.remove(next);
            }
            next.composition.composer.recompose(next);
            changed.add(next.composition);
        }
        for (Composition composition : changed) {
            composition.applyChanges();
        }
    }

    public void cancel() {
        CoroutineScopeKt.cancel(effectScope, null);
    }
}

/*
 * Contract for a fling driven by velocity, either suspending with an action or run synchronously
 * with a mode and callback, with status queries.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public interface FlingBehavior {
    Object awaitFling(long velocity, FlingAction action, Continuation continuation);
    Cancellable cancellable();
    boolean isRunning();
    long performFling(long velocity, int mode, DispatchFunction2 callback);
}

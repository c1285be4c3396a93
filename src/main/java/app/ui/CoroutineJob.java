/*
 * Describes a job that lives in a coroutine context. Callers can start it, cancel it with a cause,
 * test whether it is alive, suspend until it completes, link child jobs, and register handlers
 * that return a CompletionHandle.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;

public interface CoroutineJob extends CoroutineContext.Element {
    CompletionHandle addHandler(boolean onCancelling, boolean immediately, ActionDispatcher actionDispatcher);

    CompletionHandle addListener(Function1 listener);

    void cancel(CancellationException cancellationException);

    boolean isAlive();

    Object awaitCompletion(ContinuationImpl continuation);

    ChildHandle link(ChildJob child);

    boolean start();

    CancellationException getCancellationCause();
}

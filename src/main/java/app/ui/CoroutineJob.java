package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

import app.ui.k70;
import app.ui.uf1;

public interface CoroutineJob extends k70 {
    CompletionHandle addHandler(boolean onCancelling, boolean immediately, ActionDispatcher actionDispatcher);

    CompletionHandle addListener(Function1 listener);

    void cancel(CancellationException cancellationException);

    boolean isAlive();

    Object awaitCompletion(ContinuationImpl continuation);

    ChildLink link(uf1 child);

    boolean start();

    CancellationException getCancellationCause();
}

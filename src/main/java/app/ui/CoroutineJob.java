package app.ui;

import java.util.concurrent.CancellationException;

import app.ui.k70;
import app.ui.rv0;
import app.ui.uf1;

public interface CoroutineJob extends k70 {
    CompletionHandle addHandler(boolean onCancelling, boolean immediately, ActionDispatcher actionDispatcher);

    CompletionHandle addListener(rv0 listener);

    void cancel(CancellationException cancellationException);

    boolean isAlive();

    Object awaitCompletion(ContinuationImpl3 continuation);

    ChildLink link(uf1 child);

    boolean start();

    CancellationException getCancellationCause();
}

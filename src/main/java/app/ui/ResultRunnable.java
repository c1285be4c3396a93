/*
 * A runnable whose kind chooses its job and how owner is cast. Kind 12 applies a
 * CompletionAdapter's function to a completed Event and chains the adapter onto the Event it
 * returns. Every other kind forwards the Event to the callback held by an ExecutorListener owner.
 * An owner of the wrong type for its kind fails with a ClassCastException.
 */
package app.ui;

import java.util.concurrent.Executor;

/**
 * Kinds 14, 17, 24: tells an ExecutorListener's listener of a completed task (completion, failure, success).
 * Kind 12: a CompletionAdapter's next task is made from the completed one, and its outcome goes to the adapter.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Event event;

    public ResultRunnable(int kind, Object owner, Event event, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        if (this.kind == 12) {
            CompletionAdapter adapter = (CompletionAdapter) this.owner;
            Event next;
            try {
                next = (Event) adapter.function.apply(this.event);
            } catch (TaskException e) {
                // A TaskException is unwrapped so the completer sees its Exception cause; a cause
                // that is not an Exception leaves the TaskException itself as the failure.
                adapter.completer.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                adapter.completer.setException(e);
                return;
            }
            // A null continuation fails the adapter at once, and no listeners are attached.
            if (next == null) {
                adapter.onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            // A direct executor runs the adapter's callbacks on whatever thread completes the next
            // Event, with no extra hand-off.
            Executor direct = Runnable::run;
            next.addOnCompleteListener(new ExecutorListener(direct, (SuccessListener) adapter));
            next.addOnCompleteListener(new ExecutorListener(direct, (FailureListener) adapter));
            next.addOnCompleteListener(new ExecutorListener(direct, (CanceledListener) adapter));
            return;
        }
        Object callback = ((ExecutorListener) this.owner).callback;
        switch (this.kind) {
            case 14:
                ((CompleteListener) callback).onComplete(this.event);
                return;
            case 17:
                ((FailureListener) callback).onFailure(this.event.getException());
                return;
            // Every kind other than 12, 14 and 17, including 24, lands here and reads the result
            // as a success.
            default:
                ((SuccessListener) callback).onSuccess(this.event.getResult());
        }
    }
}

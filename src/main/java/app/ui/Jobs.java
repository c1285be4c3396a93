package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

// Job helpers for the Kotlin state machines: a child job of a context's job, and cancelAndJoin.
public final class Jobs {
    private Jobs() {
    }

    public static Job newJob(CoroutineContext context) {
        return JobKt.Job((Job) context.get(Job.Key));
    }

    public static Object cancelAndJoin(Job job, Object continuation) {
        return JobKt.cancelAndJoin(job, (Continuation) continuation);
    }
}

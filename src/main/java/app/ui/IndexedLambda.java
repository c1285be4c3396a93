package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

/** Small callbacks that take captured values; kind selects the body. */
public final class IndexedLambda implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Throwable arg) {
        // kind 10: the recomposer's effect job completed; it is shut down, its cause kept with the job's own.
        RecomposeLoop recomposer = (RecomposeLoop) first;
        Throwable cause = (Throwable) second;
        Throwable jobCause = arg;
        synchronized (recomposer.stateLock) {
            if (cause != null && jobCause != null && !(jobCause instanceof CancellationException)) {
                cause.addSuppressed(jobCause);
            }
            recomposer.closeCause = cause;
            recomposer.state.setValue(RecomposeLoop.State.ShutDown);
        }
        return Unit.INSTANCE;
    }
}

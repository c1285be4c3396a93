package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What reads on a thread are recorded for: the reader that MutableState2 records them against
 * (a restart scope, a derived state or an observeReads callback). SnapshotCompanion hands these
 * out to read without observation and to register apply observers.
 */
public final class ThreadSnapshot {
    public static final SnapshotCompanion Companion = new SnapshotCompanion();

    final Object reader;

    ThreadSnapshot(Object reader) {
        this.reader = reader;
    }

    /** A snapshot in which readObserver is called with each state read while it is entered. */
    public static ThreadSnapshot takeSnapshot(Function1 readObserver) {
        return new ThreadSnapshot(readObserver);
    }

    /** Makes this the thread's snapshot; gives the one to restore afterwards. */
    public ThreadSnapshot enter() {
        Object previous = MutableState2.READER.get();
        MutableState2.READER.set(reader);
        return previous == null ? null : new ThreadSnapshot(previous);
    }

    public static void restore(ThreadSnapshot previous) {
        MutableState2.READER.set(previous == null ? null : previous.reader);
    }

    /** A snapshot holds no records here: nothing is left to release once it is restored. */
    public void dispose() {
    }

    /** Records a read of a state (a MutableState2) for this snapshot's reader. */
    public Function1 getReadObserver() {
        return state -> {
            if (state instanceof MutableState2) {
                Object previous = MutableState2.READER.get();
                MutableState2.READER.set(reader);
                try {
                    ((MutableState2) state).recordRead();
                } finally {
                    MutableState2.READER.set(previous);
                }
            }
            return Unit.INSTANCE;
        };
    }
}

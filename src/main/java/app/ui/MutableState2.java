package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Observable state. A read while a restart scope composes (or a derived state computes, or
 * observeReads runs) records that reader; a write of a different value invalidates exactly the
 * readers recorded.
 */
public class MutableState2 implements FloatState {
    /** The scope, derived state or observeReads callback reading on this thread, if any. */
    static final ThreadLocal<Object> READER = new ThreadLocal<>();

    /** The held value (read by Kotlin through getValue(), so that the read is recorded). */
    Object current;
    private final EqualityPolicy policy;
    private final LinkedHashSet<Object> readers = new LinkedHashSet<>();

    public MutableState2(Object value) {
        this(value, null);
    }

    public MutableState2(Object value, EqualityPolicy policy) {
        this.current = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        recordRead();
        return current;
    }

    public void setValue(Object value) {
        if (policy != null ? !policy.equivalent(this.current, value) : !Objects.equals(this.current, value)) {
            this.current = value;
            notifyReaders();
            ThreadSnapshot.Companion.stateWritten(this);
        }
    }

    /**
     * Runs block; a later write to any state it read calls onChanged once (on the writing thread).
     * Layout and drawing observe the states they read this way.
     */
    public static void observeReads(Function0 onChanged, Function0 block) {
        Object previous = READER.get();
        READER.set(onChanged);
        try {
            block.invoke();
        } finally {
            READER.set(previous);
        }
    }

    /** Runs block without recording the states it reads. */
    public static Object withoutReadObservation(Function0 block) {
        Object previous = READER.get();
        READER.set(null);
        try {
            return block.invoke();
        } finally {
            READER.set(previous);
        }
    }

    final void recordRead() {
        Object reader = READER.get();
        if (reader == null) {
            return;
        }
        if (reader instanceof kotlin.jvm.functions.Function1) {
            // A snapshot's read observer (ThreadSnapshot.takeSnapshot) tracks the states it is given.
            ((kotlin.jvm.functions.Function1) reader).invoke(this);
            return;
        }
        synchronized (readers) {
            readers.add(reader);
        }
        if (reader instanceof RecomposeScopeImpl) {
            ((RecomposeScopeImpl) reader).reads.add(this);
        } else if (reader instanceof DerivedState) {
            ((DerivedState) reader).dependencies.add(this);
        }
    }

    final void removeReader(Object reader) {
        synchronized (readers) {
            readers.remove(reader);
        }
    }

    final void notifyReaders() {
        ArrayList<Object> list;
        synchronized (readers) {
            list = new ArrayList<>(readers);
            readers.clear();
        }
        for (Object reader : list) {
            if (reader instanceof RecomposeScopeImpl) {
                ((RecomposeScopeImpl) reader).invalidate();
            } else if (reader instanceof DerivedState) {
                ((DerivedState) reader).dependencyChanged();
            } else {
                ((Function0) reader).invoke();
            }
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + current + ')';
    }
}

package app.ui;

import kotlin.jvm.functions.Function2;

import java.util.HashSet;

/**
 * The restart scope of one restart group. block(composer, changed) runs the group's function
 * again; the states read while it ran invalidate it when written.
 */
public final class RecomposeScopeImpl {
    public Function2 block;
    final Composition composition;
    ComposerImpl.Group group;
    CompositeEffect locals;
    int parentHash;
    volatile boolean invalid;
    boolean requiresRecompose;
    boolean released;
    HashSet<MutableState2> reads = new HashSet<>();
    private HashSet<MutableState2> previousReads;

    RecomposeScopeImpl(Composition composition) {
        this.composition = composition;
    }

    public void updateScope(Function2 block) {
        this.block = block;
    }

    /** Asks for this scope to be composed again on the next frame. */
    public void invalidate() {
        if (!released && !invalid) {
            invalid = true;
            composition.recomposer.invalidate(this);
        }
    }

    void beginReads() {
        previousReads = reads;
        reads = new HashSet<>();
    }

    void keepReads() {
        if (previousReads != null) {
            reads.addAll(previousReads);
        }
    }

    void endReads() {
        if (previousReads != null) {
            for (MutableState2 state : previousReads) {
                if (!reads.contains(state)) {
                    state.removeReader(this);
                }
            }
            previousReads = null;
        }
    }

    void release() {
        released = true;
        for (MutableState2 state : reads) {
            state.removeReader(this);
        }
        reads.clear();
    }
}

/*
 * Wraps a transform so that each call first appends the wrapped step to the registry's entry list
 * and then returns that step's future.
 */
package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

/** Runs a step and records it in the journal first. */
public final class JournalFunction implements FutureTransform {
    public final int kind;
    public final Registry registry;
    public final FutureTransform step;

    public JournalFunction(int kind, Registry registry, FutureTransform step) {
        this.kind = kind;
        this.registry = registry;
        this.step = step;
    }

    @Override
    public final ListenableFuture apply(Object argument) throws Exception {
        // The add holds the list's own monitor, which is released before the step runs, so a slow
        // step does not keep the list locked.
        synchronized (this.registry.entries) {
            this.registry.entries.add(this.step);
        }
        // The step is already recorded even if this call throws.
        return this.step.apply(argument);
    }
}

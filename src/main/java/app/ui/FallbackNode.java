/*
 * Wraps a parent snapshot, or the global snapshot when the parent is null, and layers its own
 * start and end paint functions over the parent's. Most queries and actions go to getDelegate,
 * while the paint getters return this node's merged functions. withBounds and resolveOffset merge
 * new functions with this node's own; when applyStart is false the start function is kept in a
 * wrapper rather than passed down. drawContent, pause, resume, setStyle and setTimeout never
 * return normally.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FallbackNode extends StateSnapshot {

    public final StateSnapshot delegate;
    public final boolean applyStart;
    public final boolean propagateDispose;

    public Function1 startPaint;

    public Function1 endPaint;
    public final long id;

    public FallbackNode(StateSnapshot parent, Function1 start, Function1 end, boolean applyStart, boolean propagateDispose) {
        // The merging helpers are static because instance code cannot run before the super call.
        super(0L, Style.EMPTY, startPaintFor(parent, start, applyStart), endPaintFor(parent, end));
        this.delegate = parent;
        this.applyStart = applyStart;
        this.propagateDispose = propagateDispose;
        this.startPaint = baseStartPaint;
        this.endPaint = baseEndPaint;
        // Records the creating thread's id; getId still reports the delegate's id, not this one.
        this.id = ThreadIds.currentThreadId();
    }

    // Merges the given start paint with the parent's, or the global snapshot's when there is none
    private static Function1 startPaintFor(StateSnapshot parent, Function1 start, boolean merge) {
        Function1 parentPaint;
        // A parent without its own initial paint is treated the same as no parent.
        if (parent == null || (parentPaint = parent.getInitialPaint()) == null) {
            parentPaint = SnapshotRegistry.GLOBAL.baseStartPaint;
        }
        return SnapshotRegistry.mergeStart(start, parentPaint, merge);
    }

    // Merges the given end paint with the parent's, or the global snapshot's when there is none
    private static Function1 endPaintFor(StateSnapshot parent, Function1 end) {
        Function1 parentPaint;
        if (parent == null || (parentPaint = parent.getEndPaint()) == null) {
            parentPaint = SnapshotRegistry.GLOBAL.baseEndPaint;
        }
        return SnapshotRegistry.mergeEnd(end, parentPaint);
    }

    @Override
    public final void drawContent(Visual visual) {
        AnimationSpec.unsupported();
        throw null;
    }

    @Override
    public final StateSnapshot withBounds(Function1 start, Function1 end) {
        Function1 mergedStart = SnapshotRegistry.mergeStart(start, this.startPaint, true);
        Function1 mergedEnd = SnapshotRegistry.mergeEnd(end, this.endPaint);
        // Without applyStart the merged start stays in a new wrapper over the delegate's result,
        // which gets only the end function; that wrapper passes dispose on to its delegate.
        if (!this.applyStart) {
            return new FallbackNode(getDelegate().withBounds(null, mergedEnd), mergedStart, mergedEnd, false, true);
        }
        return getDelegate().withBounds(mergedStart, mergedEnd);
    }

    /**
     * Never returns null: a missing parent resolves to the global snapshot on every call.
     */
    public final StateSnapshot getDelegate() {
        StateSnapshot snapshot = this.delegate;
        return snapshot == null ? SnapshotRegistry.GLOBAL : snapshot;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The delegate is disposed too only when propagateDispose is set, as it is for wrappers
        // created by withBounds.
        if (this.propagateDispose) {
            StateSnapshot snapshot = this.delegate;
            if (snapshot != null) {
                snapshot.dispose();
            }
        }
    }

    @Override
    public final Style getStyle() {
        return getDelegate().getStyle();
    }

    @Override
    public final Function1 getStartPaint() {
        return this.startPaint;
    }

    @Override
    public final boolean isEmpty() {
        return getDelegate().isEmpty();
    }

    @Override
    public final long getId() {
        return getDelegate().getId();
    }

    @Override
    public final int getDepth() {
        return getDelegate().getDepth();
    }

    @Override
    public final Function1 getEndPaint() {
        return this.endPaint;
    }

    @Override
    public final void pause() {
        AnimationSpec.unsupported();
        throw null;
    }

    @Override
    public final void resume() {
        AnimationSpec.unsupported();
        throw null;
    }

    @Override
    public final void reset() {
        getDelegate().reset();
    }

    @Override
    public final void applyTo(ApplyTarget target) {
        getDelegate().applyTo(target);
    }

    @Override
    public final void setStyle(Style style) {
        AnimationSpec.unsupported();
        throw null;
    }

    @Override
    public final void setTimeout(long timeout) {
        AnimationSpec.unsupported();
        throw null;
    }

    @Override
    public final void setDepthMode(int mode) {
        getDelegate().setDepthMode(mode);
    }

    @Override
    public final OffsetSnapshot resolveOffset(Function1 start) {
        Function1 mergedStart = SnapshotRegistry.mergeStart(start, this.startPaint, true);
        // Mirrors withBounds: without applyStart the start function is applied by an offset
        // wrapper around the delegate's result for a null start.
        if (!this.applyStart) {
            return SnapshotRegistry.wrapOffset(getDelegate().resolveOffset(null), mergedStart, true);
        }
        return getDelegate().resolveOffset(mergedStart);
    }

    @Override
    public final PolicyHolder getMeasurePolicy() {
        return getDelegate().getMeasurePolicy();
    }

    @Override
    public final Visual getVisual() {
        return getDelegate().getVisual();
    }

    @Override
    public final Function1 getInitialPaint() {
        return this.startPaint;
    }
}

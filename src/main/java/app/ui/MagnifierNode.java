/*
 * Modifier node that drives a platform Magnifier. The magnifier is shown at centerOffset, which is
 * the node's derived center plus the anchor that sizeSource computes from density; if either point
 * is unspecified, the magnifier is dismissed. The magnifier is built lazily through
 * magnifierFactory from a cached view and density. Its size is reported to sizeSink in dp, but
 * only when it changes. On attach, the node starts read observation, opens a channel that draw
 * signals after each frame, and launches a coroutine on its own scope.
 */
package app.ui;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierNode extends ModifierNode implements Focusable, Drawable2, SemanticsModifier, Releasable2 {
    public LongEquality lastSize;
    public ContextBridge magnifier;
    public MagnifierFactory magnifierFactory;
    /**
     * Holds the latest value passed to onPositioned.
     */
    public final MutableState2 currentPosition;
    public kotlinx.coroutines.channels.Channel pendingJob;
    public SizeSource sizeSource;
    public SizeSink sizeSink;
    public Density3 density;
    public View view;
    public LazyState centerState;
    /**
     * Last computed magnifier position, reset to the unspecified marker when the magnifier is
     * hidden.
     */
    public long centerOffset;

    public MagnifierNode(SizeSource sizeSource, SizeSink sizeSink, MagnifierFactory magnifierFactory) {
        this.sizeSource = sizeSource;
        this.sizeSink = sizeSink;
        this.magnifierFactory = magnifierFactory;
        this.currentPosition = new MutableState2(null, MultiPolicy.KIND_TWELVE);
        // Packed offset with both coordinates unspecified.
        this.centerOffset = 9205357640488583168L;
    }

    @Override // app.ui.Drawable2
    public final void draw(CanvasDrawScope canvasDrawScope) {
        canvasDrawScope.drawContent();
        // After the content is drawn, a Unit is offered to the pending channel without suspending,
        // as a signal that a frame was drawn.
        kotlinx.coroutines.channels.Channel deferred = this.pendingJob;
        if (deferred != null) {
            deferred.offer(UnitValue.INSTANCE);
        }
    }

    @Override // app.ui.SemanticsModifier
    public final void applySemantics(SemanticsConfiguration layerScope) {
        layerScope.set(MagnifierSemantics.POSITION_IN_ROOT, new MagnifierNodeLambda(this, 1));
    }

    @Override // app.ui.Focusable
    public final void onPositioned(Drawing drawing) {
        this.currentPosition.setValue(drawing);
    }

    @Override
    public final void onDestroy() {
        BuildersKt.observeReads(this, new MagnifierNodeLambda(this, 0));
    }

    @Override // app.ui.ModifierNode
    public final void onAttach() {
        // Read observation starts first, then a fresh channel replaces any earlier one before the
        // coroutine is launched.
        onDestroy();
        this.pendingJob = Dispatcher2.createChannel(0, 7, null);
        BuildersKt.launch(getCoroutineScope(), null, new CoroutineLambda(this, null, 10), 1);
    }

    @Override // app.ui.ModifierNode
    public final void onDetach() {
        ContextBridge magnifier = this.magnifier;
        // Dismisses and drops the magnifier, so a later createMagnifier builds a new one.
        if (magnifier != null) {
            ((Magnifier) magnifier.delegate).dismiss();
        }
        this.magnifier = null;
    }

    public final long getCenter() {
        // The derived state is built on the first call and reused after that.
        if (this.centerState == null) {
            this.centerState = StateFactory.derivedStateOf(new MagnifierNodeLambda(this, 2));
        }
        LazyState state = this.centerState;
        if (state != null) {
            return ((FloatValue) state.getValue()).packedValue;
        }
        return 9205357640488583168L;
    }

    public final void createMagnifier() {
        // Any existing magnifier is dismissed before it is replaced.
        ContextBridge magnifier = this.magnifier;
        if (magnifier != null) {
            ((Magnifier) magnifier.delegate).dismiss();
        }
        // The view and density are looked up in the node tree only once and then reused.
        View it = this.view;
        if (it == null) {
            it = Outline.requireView(this);
        }
        this.view = it;
        Density3 it2 = this.density;
        if (it2 == null) {
            it2 = NodeUtils.requireLayoutNode(this).density;
        }
        this.density = it2;
        this.magnifier = this.magnifierFactory.create(it, it2);
        // Reports the new magnifier's size right away.
        updateSize();
    }

    public final void updateCenter() {
        Density3 currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = NodeUtils.requireLayoutNode(this).density;
            this.density = currentDensity;
        }
        // The anchor comes from sizeSource applied to the current density.
        long anchor = ((FloatValue) this.sizeSource.invoke(currentDensity)).packedValue;
        // Masking the sign bits leaves the unspecified marker value when a coordinate is unspecified.
        if ((anchor & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & getCenter()) != 9205357640488583168L) {
            // Both points are specified here. The magnifier is created if needed, shown at center
            // plus anchor with the unspecified marker as the second argument, and its size is
            // checked again.
            this.centerOffset = FloatValue.add(getCenter(), anchor);
            if (this.magnifier == null) {
                createMagnifier();
            }
            ContextBridge magnifier = this.magnifier;
            if (magnifier != null) {
                magnifier.showMagnifier(this.centerOffset, 9205357640488583168L);
            }
            updateSize();
            return;
        }
        // Hiding only dismisses the magnifier and keeps the object, so it can be shown again
        // without being recreated.
        this.centerOffset = 9205357640488583168L;
        ContextBridge magnifier = this.magnifier;
        if (magnifier != null) {
            ((Magnifier) magnifier.delegate).dismiss();
        }
    }

    public final void updateSize() {
        ContextBridge magnifier = this.magnifier;
        if (magnifier != null) {
            Density3 currentDensity = this.density;
            if (currentDensity != null) {
                long magnifierSize = magnifier.packedMagnifierSize();
                LongEquality cachedSize = this.lastSize;
                // The size is pushed only on the first report or when the packed size differs from
                // lastSize. It is converted through density to a dp size, and the new packed size
                // is remembered.
                if (cachedSize == null || magnifierSize != cachedSize.packedValue) {
                    long size = currentDensity.toDpSize(AtomicUpdaterBase.intSizeToSize(magnifier.packedMagnifierSize()));
                    this.sizeSink.invoke(new DpSizeValue(size));
                    this.lastSize = new LongEquality(magnifier.packedMagnifierSize());
                }
            }
        }
    }
}

/*
 * Holds the animation and gesture state for a slider highlight. It keeps spring specs and fling
 * states for a float and for an offset, plus the current offset. It also builds two modifiers from
 * the empty modifier: one draws behind through a callback on this state, and one attaches gestures
 * in the given scope.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.ui.FlingState;

public final class SliderAnimationState {
    public final CoroutineScope scope;
    public final ComposeLambdaHolder callbacks;
    public final Anchor floatSpring;
    public final Anchor offsetSpring;
    public final FlingState floatAnimation;
    public final FlingState offsetAnimation;
    public long offset;
    public final Combinable baseModifier;
    public final Combinable modifier;

    public SliderAnimationState(CoroutineScope scope, ComposeLambdaHolder callbacks) {
        Intrinsics.checkNotNullParameter(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        this.scope = scope;
        this.callbacks = callbacks;
        // Both spring specs share 0.5f and 300.0f and differ only in the last argument. The float
        // spring gets 0.001f and the offset spring gets the initial offset.
        this.floatSpring = new Anchor(0.5f, 300.0f, Float.valueOf(0.001f));
        long initialOffset = OffsetDefaults.initial();
        this.offsetSpring = new Anchor(0.5f, 300.0f, new FloatValue(initialOffset));
        this.floatAnimation = FlingState.create(0.0f, 0.001f);
        Object defaultScope = null; // FlingState converts offsets by their type
        long targetOffset = OffsetDefaults.initial();
        this.offsetAnimation = new FlingState(new FloatValue(0L), defaultScope, new FloatValue(targetOffset), 8);
        this.offset = 0L;
        ModifierCompanion empty = Combinable.EMPTY;
        this.baseModifier = UiHelpers.drawBehind(empty, new SliderCallback(this, 0));
        this.modifier = GestureModifiers.attach(empty, scope, new IndexedCallback(3, this));
    }

    /**
     * getModifier and interactionModifier return the same gesture modifier; neither returns
     * baseModifier.
     */
    public final Combinable getModifier() {
        return modifier;
    }

    /** The modifier that takes the touches that move the highlight. */
    public final Combinable interactionModifier() {
        return modifier;
    }
}

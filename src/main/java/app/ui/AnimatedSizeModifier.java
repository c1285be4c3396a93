/*
 * Animates a child's size, alignment and offset while an enter/exit transition runs. measure is
 * the only entry point. It first settles currentAlignment, clearing it when the transition is idle
 * and otherwise taking it once from findAlignment. In lookahead passes it records the child's size
 * in lastSize. In visible passes it resolves the size, offset and change animations from the
 * LazyStateHolder fields, starting from lastSize, clamps the size to the constraints and places
 * the child through a PlacementLambda. resetSize clears lastSize so the next pass starts from the
 * measured size again.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class AnimatedSizeModifier extends ce1 {
    /** Target alignment during animation */
    public Alignment2 currentAlignment;

    /**
     * Chooses whose alignment to use. While the transition set holds PreEnter and Visible, the
     * enter change's alignment wins and the exit change is only a fallback; in any other segment
     * the order is reversed. A change whose alignment is null falls through to the other side, and
     * null is returned when neither side has a change. enterData and exitData must be an
     * EnterState and an ExitState, or the casts throw.
     */
    public final Alignment2 findAlignment() {
        TransitionSegment states = transitionState.getTransitionSet();
        if (states.contains(vl0.PreEnter, vl0.Visible)) {
            Change enterChange = ((EnterState) enterData).data.change;
            if (enterChange != null && enterChange.alignment != null) {
                return enterChange.alignment;
            } else {
                Change exitChange = ((ExitState) exitData).data.change;
                if (exitChange != null) {
                    // This fallback can still return null when the exit change exists but has no
                    // alignment, and measure then uses TopStart.
                    return exitChange.alignment;
                } else {
                    return null;
                }
            }
        } else {
            Change exitChange = ((ExitState) exitData).data.change;
            if (exitChange != null && exitChange.alignment != null) {
                return exitChange.alignment;
            } else {
                Change enterChange = ((EnterState) enterData).data.change;
                if (enterChange != null) {
                    return enterChange.alignment;
                } else {
                    return null;
                }
            }
        }
    }
    /** Animation providers and state */
    public LazyStateHolder enterTransition;
    public LazyStateHolder exitTransition;
    public LazyStateHolder changeTransition;
    public EnterTransitionData enterData;
    public ExitTransitionData exitData;
    public TransitionHolder transitionState;
    public Function0 visibleState;
    /**
     * measure reads a second set of enter, exit and change holders from here, separate from the
     * three LazyStateHolder fields above.
     */
    public TransitionDataHolder transitionData;
    /** Last measured size (for animations starting from current size) */
    public long lastSize;
    /** Spec used for the size animation */
    public final EnterExitLambda enterSpec;
    /** Spec used for the offset animation */
    public final EnterExitLambda exitSpec;

    public AnimatedSizeModifier(TransitionHolder state, LazyStateHolder enterTrans,
                                 LazyStateHolder exitTrans, LazyStateHolder changeTrans,
                                 EnterTransitionData enterData,
                                 ExitTransitionData exitData,
                                 Function0 visibleProvider,
                                 TransitionDataHolder transitionData) {
        super(1);
        this.transitionState = state;
        this.enterTransition = enterTrans;
        this.exitTransition = exitTrans;
        this.changeTransition = changeTrans;
        this.enterData = enterData;
        this.exitData = exitData;
        this.visibleState = visibleProvider;
        this.transitionData = transitionData;
        // Starting from UNSPECIFIED makes the first visible pass take the child's own measured
        // size as the start size.
        lastSize = IntSize.UNSPECIFIED;
        ConstraintUtils.checkConstraints(0, 0, 15);
        this.enterSpec = new EnterExitLambda(this, 0);
        this.exitSpec = new EnterExitLambda(this, 1);
    }

    @Override
    public final void resetSize() {
        // After a reset, the next visible measure pass falls back to the child's current measured
        // size as the animation start.
        this.lastSize = IntSize.UNSPECIFIED;
    }


    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Object transitionTargetState = transitionState.transition.currentState();
        Object idleState = transitionState.targetState.getValue();
        // This is a reference comparison: the transition counts as idle only when its current
        // state is the same object as the target state.
        boolean isIdle = transitionTargetState == idleState;

        if (isIdle) {
            currentAlignment = null;
        } else if (currentAlignment == null) {
            Alignment2 alignment = findAlignment();
            currentAlignment = alignment != null ? alignment : Alignment2.Companion.getTopStart();
        }

        Empty empty = Empty.INSTANCE;

        if (scope.isLookahead()) {
            // Lookahead pass: measure and use measured size
            Measurable2 m = measurable.measure(constraints);
            // Width goes in the high 32 bits and height in the low 32. For example, 200x50 packs
            // to 0x000000C8_00000032 and unpacks back by shifting and masking.
            long size = (long) m.width << 32 | (m.height & 0xFFFFFFFFL);
            // Only this lookahead branch records lastSize, which later visible passes use as the
            // start size.
            lastSize = size;
            return scope.layout((int)(size >> 32), (int)(size & 0xFFFFFFFFL), empty, new PlacementBlock(m, 3));
        }

        // The provider must return a non-null Boolean, since unboxing null throws.
        boolean isVisible = (Boolean) visibleState.invoke();
        if (!isVisible) {
            // Not visible: use normal measurement
            Measurable2 m = measurable.measure(constraints);
            // Hidden content is laid out at its plain measured size, and lastSize is left
            // untouched.
            return scope.layout(m.width, m.height, empty, new PlacementBlock(m, 4));
        }

        // Visible: run animations
        AnimatedValue enterAnim;
        AnimatedValue exitAnim;
        AnimatedValue changeAnim;

        // Gather transition data from providers
        TransitionDataHolder data = transitionData;
        LazyStateHolder enter = data.enter;
        LazyStateHolder exit = data.exit;
        TransitionHolder states = data.state;
        EnterTransitionData enterData = data.enterData;
        ExitTransitionData exitData = data.exitData;
        LazyStateHolder change = data.changeSpec;

        TransitionValueProvider srcProvider;
        TransitionValueProvider dstProvider;
        TransitionValueProvider enterSrc;
        TransitionValueProvider enterDst;
        // Each holder is optional: a missing one leaves its animation null, and that null is also
        // passed into args3.
        if (enter != null) {
            srcProvider = new TransitionValueProvider(enterData, exitData, 0);
            dstProvider = new TransitionValueProvider(enterData, exitData, 1);
            enterAnim = enter.resolve(srcProvider, dstProvider);
        } else {
            enterAnim = null;
        }

        if (exit != null) {
            enterSrc = new TransitionValueProvider(enterData, exitData, 2);
            enterDst = new TransitionValueProvider(enterData, exitData, 3);
            exitAnim = exit.resolve(enterSrc, enterDst);
        } else {
            exitAnim = null;
        }

        // Compute transform origin for size change based on transition direction
        xj3 origin;
        // The scale's packed value becomes the origin for the change animation. In PreEnter the
        // enter scale is preferred, with exit as the fallback; otherwise exit comes first and
        // enter second. The origin is null when neither side has a scale.
        if (states.transition.currentState() == vl0.PreEnter) {
            xv2 enterScale = ((EnterState) enterData).data.scale;
            if (enterScale != null) {
                long packed = enterScale.packedValue;
                origin = new xj3(packed);
            } else {
                xv2 exitScale = ((ExitState) exitData).data.scale;
                origin = exitScale != null ? new xj3(exitScale.packedValue) : null;
            }
        } else {
            xv2 exitScale = ((ExitState) exitData).data.scale;
            if (exitScale != null) {
                long packed = exitScale.packedValue;
                origin = new xj3(packed);
            } else {
                xv2 enterScale = ((EnterState) enterData).data.scale;
                origin = enterScale != null ? new xj3(enterScale.packedValue) : null;
            }
        }

        if (change != null) {
            TransitionLambda args = new TransitionLambda(origin, enterData, exitData, 4);
            changeAnim = change.resolve(TransitionSpecs.SIZE_SPEC, args);
        } else {
            changeAnim = null;
        }

        // args3 bundles all three animations, nulls included, for the placement block.
        TransitionLambda args3 = new TransitionLambda(enterAnim, exitAnim, changeAnim, 3);

        Measurable2 m = measurable.measure(constraints);
        long actualSize = (long) m.width << 32 | (m.height & 0xFFFFFFFFL);
        // lastSize is used when it is known, so the animation begins from the lookahead size
        // rather than from the size just measured.
        long currentSize = !LongEquality.areEqual(lastSize, IntSize.UNSPECIFIED) ? lastSize : actualSize;

        LazyStateHolder sizeTransition = enterTransition;
        AnimatedValue sizeAnim = null;
        if (sizeTransition != null) {
            SizeLambda sizeArg = new SizeLambda(this, currentSize, 0);
            sizeAnim = sizeTransition.resolve(enterSpec, sizeArg);
        }

        long animatedSize;
        if (sizeAnim != null) {
            LongEquality size = (LongEquality) sizeAnim.getValue();
            animatedSize = size.packedValue;
        } else {
            animatedSize = actualSize;
        }

        // Clamping keeps the final size inside the incoming constraints even when the animated
        // value lies outside them.
        long finalSize = ConstraintUtils.constrain(constraints, animatedSize);

        // Compute offset animation
        LazyStateHolder exitTransition1 = exitTransition;
        long targetOffset;
        if (exitTransition1 != null) {
            SizeLambda exitArgs = new SizeLambda(this, currentSize, 1);
            // The resolved value must be a tc1, and its packed long becomes the target offset; 0
            // is used when exitTransition is absent.
            tc1 offset = (tc1) exitTransition1.resolve(TransitionSpecs.OFFSET_SPEC, exitArgs).getValue();
            targetOffset = offset.packedValue;
        } else {
            targetOffset = 0L;
        }

        LazyStateHolder changeTransition1 = changeTransition;
        long offset;
        if (changeTransition1 != null) {
            SizeLambda changeArgs = new SizeLambda(this, currentSize, 2);
            tc1 changeOffset = (tc1) changeTransition1.resolve(exitSpec, changeArgs).getValue();
            offset = changeOffset.packedValue;
        } else {
            offset = 0L;
        }

        Alignment2 targetAlignment = currentAlignment;
        // The alignment gives the shift from currentSize to finalSize, always computed
        // left-to-right; with no alignment the shift is 0.
        long alignedOffset = targetAlignment != null ? targetAlignment.align(currentSize, finalSize, LayoutDirection2.Ltr) : 0L;
        // The alignment shift and the change offset are summed into one placement offset, which is
        // kept apart from targetOffset.
        long totalOffset = tc1.plus(alignedOffset, offset);

        PlacementLambda placement = new PlacementLambda(m, totalOffset, targetOffset, args3);

        return scope.layout((int)(finalSize >> 32), (int)(finalSize & 0xFFFFFFFFL), empty, placement);
    }
}

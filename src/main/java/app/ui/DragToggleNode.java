/*
 * Modifier node that reacts to a pointer event of type 1 on the main pass by recording which
 * quadrant of its bounds was pressed, along with an offset of plus or minus bound on each axis.
 * The two FlingState values start at zero and are driven toward given x and y targets by
 * coroutines launched from startAnimations. execute resets the press position to the centre and
 * both offsets to zero. measure lays out the child at its own size and places it through a lambda
 * that holds this node.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DragToggleNode extends ModifierNode implements LayoutNodeModifier, Subscriber {
    public final InteractionSource interactionSource;
    public final FlingState animX;
    public final FlingState animY;
    public final RequestMapper animationSpec;
    public final float bound;
    public long pressPosition = TransformOrigin.CENTER;
    public float offsetX;
    public float offsetY;

    public DragToggleNode(InteractionSource interactionSource, float bound, RequestMapper animationSpec) {
        super();
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        this.interactionSource = interactionSource;
        this.bound = bound;
        this.animationSpec = animationSpec;
        animX = FlingState.create(0.0f, 0.01f);
        animY = FlingState.create(0.0f, 0.01f);
    }

    /**
     * Launches two independent coroutines on the node's scope, one for x tagged 0 and one for y
     * tagged 1.
     */
    public static final void startAnimations(DragToggleNode node, float x, float y) {
        BuildersKt.launch(node.getCoroutineScope(), null, new OffsetAnimation(node, x, null, 0), 3);
        BuildersKt.launch(node.getCoroutineScope(), null, new OffsetAnimation(node, y, null, 1), 3);
    }

    @Override
    public final void execute() {
        int flags = TransformOrigin.UNSPECIFIED;
        pressPosition = TransformOrigin.CENTER;
        offsetX = 0.0f;
        offsetY = 0.0f;
    }

    @Override
    public final void handleEvent(ActionRequest node, Edge pass, long bounds) {
        Intrinsics.checkNotNullParameter(node, "pointerEvent");
        if (pass == Edge.Main && node.type == 1) {
            long position = ((InputChange) CollectionsKt.first((List) node.changes)).getPosition();
            // position packs x as float bits in the high 32 bits and y in the low 32 bits, while
            // bounds packs width high and height low as ints.
            float pointerX = Float.intBitsToFloat((int) (position >> 32));
            float halfWidth = ((int) (bounds >> 32)) / 2.0f;
            // A press left of centre gives 1 and a press right of it gives 0. For example, width
            // 200 gives halfWidth 100, so pointer x 40 yields x = 1.
            float x = (pointerX < halfWidth) ? 1f : 0f;
            float y = Float.intBitsToFloat((int) (position & 4294967295L));
            float height = ((int) (bounds & 4294967295L)) / 2.0f;
            pressPosition = Bounds.pack(x, y < height ? 1f : 0.0f);
            float mBound = bound;
            // The offsets cross axes: offsetX follows the vertical half and offsetY the horizontal
            // half. With bound 8, a press at y 30 in height 100 gives offsetX 8, and a press at x
            // 150 in width 200 gives offsetY 8.
            offsetX = Float.intBitsToFloat((int) (position & 4294967295L)) < height ? mBound : -mBound;
            offsetY = Float.intBitsToFloat((int) (position >> 32)) < halfWidth ? -mBound : mBound;
        }
    }

    @Override
    public final void onAttach() {
        BuildersKt.launch(getCoroutineScope(), null, new CoroutineLambda(this, null, 20), 3);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Measurable2 placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        return scope.layout(width, height, Empty.INSTANCE, new PlacementLambda(19, placeable, this));
    }
}

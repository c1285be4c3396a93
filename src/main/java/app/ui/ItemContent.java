/*
 * Measures each slot by subcomposing it under its own id, works out every position from those
 * sizes and the insets, and only then composes the content, so the padding the content is given
 * comes from this pass. Placement runs content first, then top bar, snackbar, bottom bar and
 * button.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * The measure block of a screen frame (ItemSurfacesKt.ScrollEffectContainer): top bar at the top, bottom bar at
 * the bottom, the floating action button above the bottom bar at its position (0 start, 1 end, else centre), the
 * snackbar above both; the content gets the whole frame with the bars' heights (or the window insets where a bar
 * is empty) as its padding, written to the ItemState before the content is composed.
 */
public final class ItemContent implements Function2 {
    private static final float FAB_SPACING = 16;

    public final Cursor2 insets;
    public final Function2 topBar;
    public final Function2 snackbar;
    public final Function2 fab;
    public final int fabPosition;
    public final Function2 bottomBar;
    public final ItemState state;
    public final Function2 body;

    public ItemContent(Cursor2 insets, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottomBar, ItemState state,
                       Function2 body) {
        this.insets = insets;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.bottomBar = bottomBar;
        this.state = state;
        this.body = body;
    }

    @Override
    public Object invoke(Object scopeArg, Object constraintsArg) {
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) scopeArg;
        long constraints = ((Advance) constraintsArg).value;
        int width = Advance.maxWidth(constraints);
        int height = Advance.maxHeight(constraints);
        // Loose constraints let the bars and content take any size up to the full frame.
        long loose = Advance.create(0, width, 0, height);
        LayoutDirection2 direction = scope.getLayoutDirection();
        int left = insets.skipWith(scope, direction);
        int right = insets.readWith(scope, direction);
        int insetTop = insets.measure(scope);
        int insetBottom = insets.rank(scope);
        List<Measurable2> top = measure(scope, "topBar", topBar, loose);
        List<Measurable2> bottom = measure(scope, "bottomBar", bottomBar, loose);
        // The button and snackbar only get the width between the side insets, floored at zero when
        // the insets exceed the frame.
        List<Measurable2> fabs = measure(scope, "fab", fab, Advance.create(0, Math.max(width - left - right, 0), 0, height));
        List<Measurable2> snackbars = measure(scope, "snackbar", snackbar, Advance.create(0, Math.max(width - left - right, 0), 0, height));
        int topHeight = maxOf(top, false);
        int bottomHeight = maxOf(bottom, false);
        int fabWidth = maxOf(fabs, true);
        int fabHeight = maxOf(fabs, false);
        int spacing = scope.roundToPx(FAB_SPACING);
        // Example at the end position: width 1080, right inset 0, spacing 42 px and a 150 px wide
        // button give x = 1080 - 0 - 42 - 150 = 888.
        int fabX = fabPosition == 0 ? left + spacing : fabPosition == 1 ? width - right - spacing - fabWidth : (width - fabWidth) / 2;
        // Without a bottom bar the button and snackbar stand above the bottom inset instead.
        int above = bottomHeight > 0 ? bottomHeight : insetBottom;
        // With height 2000, a 200 px bottom bar, spacing 42 and a 150 px tall button, the button's
        // top is 2000 - 200 - 42 - 150 = 1608.
        int fabY = height - above - spacing - fabHeight;
        // The snackbar sits on the button plus its spacing, or on the bar alone when there is no
        // button; a 100 px snackbar in the case above gets y = 2000 - 100 - 392 = 1508.
        int snackbarY = height - maxOf(snackbars, false) - (fabHeight > 0 ? above + spacing + fabHeight : above);
        // Set before the content is subcomposed so a body that reads the padding sees this frame's
        // values.
        state.setPadding(new Padding(scope.toDp(left), scope.toDp(topHeight > 0 ? topHeight : insetTop), scope.toDp(right),
                scope.toDp(bottomHeight > 0 ? bottomHeight : insetBottom)));
        List<Measurable2> content = measure(scope, "content", body, loose);
        return scope.layout(width, height, null, (Function1) placementScope -> {
            LayoutPlaceable placement = (LayoutPlaceable) placementScope;
            place(placement, content, 0, 0);
            place(placement, top, 0, 0);
            place(placement, snackbars, left, snackbarY);
            place(placement, bottom, 0, height - bottomHeight);
            place(placement, fabs, fabX, fabY);
            return UnitValue.INSTANCE;
        });
    }

    /**
     * A slot may emit several measurables; all get the same constraints and are later placed at
     * the same offset.
     */
    private static List<Measurable2> measure(SubcomposeMeasureScope scope, Object slotId, Function2 slot, long constraints) {
        ArrayList<Measurable2> placeables = new ArrayList<>();
        for (Object measurable : scope.subcompose(slotId, slot)) {
            placeables.add(((Measurable) measurable).measure(constraints));
        }
        return placeables;
    }

    /**
     * An empty slot gives 0, which the code above treats as an absent bar or button.
     */
    private static int maxOf(List<Measurable2> placeables, boolean width) {
        int max = 0;
        for (Measurable2 placeable : placeables) {
            max = Math.max(max, width ? placeable.width : placeable.height);
        }
        return max;
    }

    private static void place(LayoutPlaceable placement, List<Measurable2> placeables, int x, int y) {
        for (Measurable2 placeable : placeables) {
            LayoutPlaceable.placeRelative(placement, placeable, x, y);
        }
    }
}

/*
 * Lays out a screen in one subcompose pass. The top and bottom bars are composed and measured
 * first, and their tallest heights become the content's top and bottom padding. Only then is the
 * content composed with that padding. The container colour is drawn as the background behind all
 * of it.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's frame: fills the screen with its container colour, puts the top bar at the top and the bottom bar at
 * the bottom, and gives the content the whole screen with the bars' heights as its padding (a Padding in dp).
 */
public final class ScaffoldKt {
    /** The slot that shows nothing. */
    public static final ComposableBlock emptyContent = new ComposableBlock(-1584372813, false, (Function2) (composer, changed) -> UnitValue.INSTANCE);
    /** The floating action button's place: at the end. */
    public static final int FabEnd = 1;

    private ScaffoldKt() {
    }

    public static void Scaffold(Combinable modifier, Object topBar, Object bottomBar, Object snackbarHost, int fabPosition, Object floatingActionButton,
                                int fabOffset, Object contentColor, Object emptySlot, long containerColor, Object contentWindowInsets, Function3 content,
                                TaskProvider composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        // The replace group opened here is closed by c.end at the end of the method.
        c.startReplaceGroup(-1219521777);
        // A container colour of 0 or UNSPECIFIED falls back to the scheme's background colour.
        long color = containerColor != 0L && containerColor != ColorDefaults.UNSPECIFIED ? containerColor
                : ((ColorScheme) c.consume(AppColorsKt.LocalAppColors)).backgroundColor();
        // A null modifier is taken as EMPTY.
        Combinable base = SizeModifiers.fillMaxSize(modifier != null ? modifier : Combinable.EMPTY);
        Combinable filled = BackgroundModifiers.background(base, color, RoundedCornerShape.of(0f));
        SubcomposeLayouts.subcomposeLayout(filled, (scope, constraints) -> measure((SubcomposeMeasureScope) scope, ((Advance) constraints).value,
                (Function2) topBar, (Function2) bottomBar, content), composer, 0);
        c.end(false);
    }

    private static MeasureResult measure(SubcomposeMeasureScope scope, long constraints, Function2 topBar, Function2 bottomBar, Function3 content) {
        int width = Advance.maxWidth(constraints);
        int height = Advance.maxHeight(constraints);
        long loose = Advance.loose(constraints);
        // The bars get the loosened constraints; the content gets the original ones.
        List<Measurable2> top = measureSlot(scope, "topBar", topBar, loose);
        List<Measurable2> bottom = measureSlot(scope, "bottomBar", bottomBar, loose);
        // Takes the tallest placeable per slot: bar heights of 56 and 64 px give 64, and an absent
        // slot gives 0.
        int topHeight = maxHeight(top);
        int bottomHeight = maxHeight(bottom);
        Padding padding = new Padding(0f, scope.toDp(topHeight), 0f, scope.toDp(bottomHeight));
        // The content is subcomposed after the bars because its padding depends on their heights.
        // It still gets the whole screen and is not shrunk by the bars.
        List<Measurable2> body = measureSlot(scope, "content", (composer, changed) -> content.invoke(padding, composer, 0), constraints);
        return scope.layout(width, height, null, placementScope -> {
            LayoutPlaceable placement = (LayoutPlaceable) placementScope;
            // Content is placed first and the bars after it, all at the top left except the bottom
            // bar.
            for (Measurable2 placeable : body) {
                LayoutPlaceable.placeRelative(placement, placeable, 0, 0);
            }
            for (Measurable2 placeable : top) {
                LayoutPlaceable.placeRelative(placement, placeable, 0, 0);
            }
            for (Measurable2 placeable : bottom) {
                // The bottom bar's top edge sits bottomHeight above the bottom; for example,
                // height 2000 and bottomHeight 80 put it at y 1920.
                LayoutPlaceable.placeRelative(placement, placeable, 0, height - bottomHeight);
            }
            return UnitValue.INSTANCE;
        });
    }

    private static List<Measurable2> measureSlot(SubcomposeMeasureScope scope, Object slotId, Function2 slot, long constraints) {
        ArrayList<Measurable2> placeables = new ArrayList<>();
        // A null slot subcomposes nothing and yields an empty list.
        if (slot != null) {
            for (Object measurable : scope.subcompose(slotId, slot)) {
                placeables.add(((Measurable) measurable).measure(constraints));
            }
        }
        return placeables;
    }

    private static int maxHeight(List<Measurable2> placeables) {
        int height = 0;
        for (Measurable2 placeable : placeables) {
            height = Math.max(height, placeable.height);
        }
        return height;
    }
}

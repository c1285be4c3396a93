/*
 * Composes the home tab's body: a lazy column filling the frame with three fixed items, the
 * settings status block, the about rows and the footer notice. Its content padding is the frame
 * padding plus AppInfoKt.padding on each side, with the extra space added at the bottom, and the
 * same padding value spaces the items.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The home tab's body (padding, composer, changed): a lazy column, inside the frame's padding and the bottom
 * space, of the status block (AppInfoKt.SettingsScreen), the about rows and the notice card.
 */
public final class ListScreenBody implements Function3 {
    private final ScrollingState scrollBehavior;
    private final ScreenAction action;
    private final float space;
    private final boolean effectsEnabled;
    private final ColorSchemeHolder holder;
    private final MutableState2 countState;
    private final MutableState2 formatState;

    public ListScreenBody(ScrollingState scrollBehavior, ScreenAction action, float space, boolean effectsEnabled, ColorSchemeHolder holder,
                          MutableState2 countState, MutableState2 formatState) {
        this.scrollBehavior = scrollBehavior;
        this.action = action;
        this.space = space;
        this.effectsEnabled = effectsEnabled;
        this.holder = holder;
        this.countState = countState;
        this.formatState = formatState;
    }

    @Override
    public Object invoke(Object paddingArg, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The body runs only when shouldExecute agrees, given the low changed bit and whether the
        // 0x13 bits differ from 18; otherwise the earlier output stays.
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 0x13) != 18)) {
            c.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // Any argument that is not a Padding counts as zero frame padding.
        Padding frame = paddingArg instanceof Padding ? (Padding) paddingArg : new Padding(0f, 0f, 0f, 0f);
        float side = AppInfoKt.padding;
        // Example: frame bottom 80, side 16 and space 24 give a bottom padding of 120.
        Padding contentPadding = new Padding(frame.start + side, frame.top + side, frame.end + side, frame.bottom + side + space);
        ListLayouts.lazyColumn(SizeModifiers.fillMaxSize(Combinable.EMPTY), null, contentPadding, false, Arrangements.spacedBy(side), null, null, true, null,
                (Function1) scope -> {
                    ((LazyListScope) scope).items(3, null, null, new ComposableBlock(1062541839, true, (Function4) (item, index, ic, ich) -> {
                        TaskProvider inner = (TaskProvider) ic;
                        switch ((Integer) index) {
                            case 0:
                                // The count is read from countState through AppInfoKt.getCount
                                // each time this item composes.
                                AppInfoKt.SettingsScreen(action, AppInfoKt.getCount(countState), inner, 0);
                                break;
                            case 1:
                                AppInfoKt.AboutScreen(inner, 0);
                                break;
                            // Index 2, and any index past it, composes the footer with
                            // formatState's current value as a Format.
                            default:
                                AppInfoKt.Footer((Format) formatState.getValue(), inner, 0);
                                break;
                        }
                        return UnitValue.INSTANCE;
                    }));
                    return UnitValue.INSTANCE;
                }, c, 0, 0);
        return UnitValue.INSTANCE;
    }
}

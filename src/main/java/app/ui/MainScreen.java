/*
 * Draws the main tab screen and the floating window's panel as composables that drive ComposerImpl
 * group by group. render uses a side rail on screens at least 600 dp wide and a bottom bar
 * otherwise; in both, tabBody sits in a box that takes the remaining space. tabBody swaps the tab
 * content by group key and owns the resources dialog. renderFloatingWindow shows either the
 * expanded panel or a bubble, and takes its starting toggle values from the hosting service when
 * the context is that service.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

import java.util.ArrayList;

/**
 * The main screen (the EntryRoute page): the body of the selected tab (0 home, 1 items/workbench, 2 settings)
 * over the bottom bar, or beside a side rail on a wide screen; and the floating window's panel.
 */
public final class MainScreen {
    private MainScreen() {
    }

    /** The tab screen; uiState gives the MainUiState (page scale) when read. */
    public static void render(Function0 uiState, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1109544162);
        // Bit 4 marks uiState as a new instance and bit 2 as the same one. With changed 0, an
        // unchanged instance gives dirty 2, so the second argument below is false; a new instance
        // gives 4, so it is true.
        int dirty = changed | (c.changedInstance(uiState) ? 4 : 2);
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MainUiState state = (MainUiState) uiState.invoke();
            // The selected index lives in saveable state so it survives recreation. The
            // TabSelection wrapping it is remembered once, below.
            Object savedTab = StateFactory.rememberSaveable(new Object[0], (Function0) () -> new TabSelection.IndexState(0), composer, 0);
            // Remembered slots are read by position, so these reads must keep the same order on
            // every pass. Each slot is filled only the first time it reads as empty.
            Object tabsSlot = c.rememberedValue();
            if (tabsSlot == TaskProvider.Companion.getEmpty()) {
                tabsSlot = new TabSelection((TabSelection.IndexState) savedTab);
                c.updateRememberedValue(tabsSlot);
            }
            TabSelection tabs = (TabSelection) tabsSlot;
            Object itemsSlot = c.rememberedValue();
            if (itemsSlot == TaskProvider.Companion.getEmpty()) {
                itemsSlot = navigationItems();
                c.updateRememberedValue(itemsSlot);
            }
            ArrayList items = (ArrayList) itemsSlot;
            long barColor = ((ColorScheme) c.consume(AppColorsKt.LocalAppColors)).surfaceColor();
            // One body lambda serves both layouts, so either layout renders the same tab content
            // with the current page scale.
            Function2 body = (bc, bch) -> {
                tabBody(tabs, state.scale, (TaskProvider) bc);
                return UnitValue.INSTANCE;
            };
            Combinable full = SizeModifiers.fillMaxSize(Combinable.EMPTY);
            // The two branches use separate replace groups. When the width crosses 600 dp, the
            // whole layout is replaced instead of reusing the other layout's slots.
            if (((android.content.Context) c.consume(AndroidCompositionLocals.LocalContext)).getResources().getConfiguration().screenWidthDp >= 600) {
                c.startReplaceGroup(-1109544163);
                // The rail receives label and icon pairs built from the remembered items on each
                // pass, not the NavigationItem list itself.
                ArrayList pairs = new ArrayList();
                for (Object item : items) {
                    pairs.add(new Pair2(((NavigationItem) item).label, ((NavigationItem) item).icon));
                }
                Surface.layout(full, RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment2.Companion.getTop(), composer, 0), (rc, rch) -> {
                    TaskProvider row = (TaskProvider) rc;
                    ComposableBlock rail = ComposableLambdas.rememberComposableLambda(-1109544164,
                            (Function2) (ic, ich) -> new ItemListRenderer(pairs, tabs, 2).invoke(ComposeScope.INSTANCE, ic, ich), row);
                    IconButtons.iconAndTextLayout(Combinable.EMPTY, barColor, true, true, IconAndTextDefaults.Width, IconAndTextLayout.IconAndText, rail, row, 0);
                    // In the row, the body box has weight 1, so it fills the width left after the
                    // rail.
                    Surface.layout(ComposeScope.weight(ComposeScope.INSTANCE, SizeModifiers.fillMaxHeight(Combinable.EMPTY, 1f), 1f),
                            BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false), body, row);
                    return UnitValue.INSTANCE;
                }, composer);
                c.end(false);
            } else {
                c.startReplaceGroup(-1109544165);
                Surface.layout(full, ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), composer, 0), (cc, cch) -> {
                    TaskProvider column = (TaskProvider) cc;
                    // In the column, weight 1 gives the body the height left over, which puts the
                    // bar emitted after it at the bottom.
                    Surface.layout(ComposeScope.weight(ComposeScope.INSTANCE, SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f), 1f),
                            BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false), body, column);
                    ComposableBlock bar = ComposableLambdas.rememberComposableLambda(-1109544166, new ItemListRenderer(items, tabs, 0), column);
                    NavBarItems.NavItemContent(Combinable.EMPTY, barColor, true, true, BottomBarLabelMode.IconAndText, bar, column, 0);
                    return UnitValue.INSTANCE;
                }, composer);
                c.end(false);
            }
        } else {
            // Skipping keeps what the group emitted on its last run.
            c.skipToGroupEnd();
        }
        // A null scope means there is nothing to attach the restart block to.
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaWrapper(13, uiState);
        }
    }

    /** The body of the selected tab, each in its own group so that switching tabs replaces it. */
    private static void tabBody(TabSelection tabs, float scale, TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        // The index both chooses the content and offsets the group key below.
        int index = tabs.currentIndex.getIntValue();
        // The home tab's list count opens the resources page (DownloadProgressKt.ResourcesScreen) in a dialog.
        Object resourcesSlot = c.rememberedValue();
        // These three slots sit outside the per-tab group. The dialog flag, the action that raises
        // it and the ItemList therefore keep their values across tab switches, and tabs 0 and 1
        // share the same ItemList.
        if (resourcesSlot == TaskProvider.Companion.getEmpty()) {
            resourcesSlot = new MutableState2(Boolean.FALSE);
            c.updateRememberedValue(resourcesSlot);
        }
        MutableState2 resources = (MutableState2) resourcesSlot;
        Object actionSlot = c.rememberedValue();
        if (actionSlot == TaskProvider.Companion.getEmpty()) {
            // The action only raises the dialog flag; it is remembered so every pass hands out the
            // same instance.
            actionSlot = new ScreenAction(() -> {
                resources.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            });
            c.updateRememberedValue(actionSlot);
        }
        Object listSlot = c.rememberedValue();
        if (listSlot == TaskProvider.Companion.getEmpty()) {
            listSlot = new ItemList();
            c.updateRememberedValue(listSlot);
        }
        // Each index gets its own key: 0 gives -1109544170, 1 gives -1109544169, 2 gives
        // -1109544168. Changing tabs drops the old tab's slots instead of matching them to the new
        // tab.
        c.startReplaceGroup(-1109544170 + index);
        if (index == 0) {
            AppInfoKt.ListContent((ItemList) listSlot, (ScreenAction) actionSlot, scale, composer, 0);
        } else if (index == 1) {
            ComposerHashing.ItemsContent((ItemList) listSlot, (ScreenAction) actionSlot, scale, composer, 0);
        } else {
            TextSupportKt.ScreenHost(ScreenParams.INSTANCE, scale, composer, 0);
        }
        c.end(false);
        // The dialog has a fixed group of its own, entered whether or not the dialog shows, so the
        // slot layout stays the same either way.
        c.startReplaceGroup(-1109544171);
        // The dialog shows while the flag is true, and its dismiss callback sets the flag back to
        // false.
        if ((Boolean) resources.getValue()) {
            Dialogs.dialog(() -> {
                resources.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }, null, (dc, dch) -> {
                DownloadProgressKt.ResourcesScreen((TaskProvider) dc, 0);
                return UnitValue.INSTANCE;
            }, composer, 0, 2);
        }
        c.end(false);
    }

    /** The bottom bar's tabs: home, workbench, settings; each icon is one plain shape. */
    private static ArrayList navigationItems() {
        // Points are x, y pairs in a 24 by 24 space: the home outline has seven points, the
        // workbench square four (corners at 4 and 20), and settings six.
        ArrayList items = new ArrayList();
        items.add(new NavigationItem("Home", shapeIcon("Home", new float[]{12f, 3f, 21f, 11f, 19f, 11f, 19f, 21f, 5f, 21f, 5f, 11f, 3f, 11f})));
        items.add(new NavigationItem("Workbench", shapeIcon("Workbench", new float[]{4f, 4f, 20f, 4f, 20f, 20f, 4f, 20f})));
        items.add(new NavigationItem("Settings", shapeIcon("Settings", new float[]{12f, 2f, 21f, 7f, 21f, 17f, 12f, 22f, 3f, 17f, 3f, 7f})));
        return items;
    }

    /**
     * points must hold an even count of at least two numbers. The first pair starts the path, each
     * later pair draws a line to it, and the path closes back to the start. With an odd count,
     * points[i + 1] falls outside the array.
     */
    private static ImageVector shapeIcon(String name, float[] points) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        ContextBridge path = new ContextBridge(21);
        path.addMoveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.addLineTo(points[i], points[i + 1]);
        }
        path.addClose();
        // The closed path is filled with a solid black brush.
        ImageVectorBuilder.addPath(builder, (ArrayList) path.delegate, 0, new SolidBrush(ColorDefaults.BLACK), 1f, 2, 1f);
        return builder.build();
    }

    /**
     * The floating window: the panel, or, collapsed, the bubble in the service's small bar window; onToggle gets the
     * new collapsed state (the service sizes its window by it), onClose closes the window; the rest are handed to the
     * service's actions (serviceCallback the larger panel, serviceAction the overlay bar, listener the bar's width).
     */
    public static void renderFloatingWindow(boolean collapsed, Function1 onToggle, Function0 onClose, Function1 serviceCallback,
            Function1 serviceAction, Function1 listener, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1109544180);
        // Only bit 1 of changed is passed. The block stored at the end calls back with changed |
        // 1, so every restart sets that bit.
        if (c.shouldExecute(changed & 1, true)) {
            ColorScheme colors = (ColorScheme) c.consume(AppColorsKt.LocalAppColors);
            Combinable full = SizeModifiers.fillMaxSize(Combinable.EMPTY);
            // Expanded and collapsed views use different replace group keys, so toggling swaps one
            // tree for the other.
            if (!collapsed) {
                c.startReplaceGroup(-1109544181);
                Surface.surface(full, RoundedCornerShape.of(16f), colors.surfaceColor(), true, null, Alignment2.Companion.getTopStart(), (pc, pch) -> {
                    TaskProvider panel = (TaskProvider) pc;
                    Surface.layout(BoxModifiers.padding(full, 12f), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignment2.Companion.getStart(), panel, 0), (ic, ich) -> {
                        TaskProvider inner = (TaskProvider) ic;
                        Surface.layout(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f),
                                RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8f), Alignment2.Companion.getCenterVertically(), inner, 0), (rc, rch) -> {
                            TaskProvider row = (TaskProvider) rc;
                            label("Panel", colors.contentColor(), ComposeScope.weight(ComposeScope.INSTANCE, Combinable.EMPTY, 1f), row);
                            // Hide passes true to onToggle, asking the host to collapse; Close
                            // calls onClose unchanged.
                            label("Hide", colors.primary(), BoxModifiers.padding(ClickModifiers.clickable(Combinable.EMPTY, true, null, null, () -> onToggle.invoke(true), 12), 4f), row);
                            label("Close", colors.primary(), BoxModifiers.padding(ClickModifiers.clickable(Combinable.EMPTY, true, null, null, onClose, 12), 4f), row);
                            return UnitValue.INSTANCE;
                        }, inner);
                        // Starting values come from the service only when the composition's
                        // context is that service. Otherwise the large panel and overlay are off
                        // and the width is 220.
                        Object context = ((ComposerImpl) inner).consume(AndroidCompositionLocals.LocalContext);
                        LiquidFloatingWindowService service = context instanceof LiquidFloatingWindowService ? (LiquidFloatingWindowService) context : null;
                        // Each state is seeded on the first pass only, so later changes in the
                        // service are not read back. The three remember calls must keep this
                        // order.
                        MutableState2 large = (MutableState2) remember(inner, () -> StateFactory.mutableStateOf(service != null && service.expanded));
                        MutableState2 overlay = (MutableState2) remember(inner, () -> StateFactory.mutableStateOf(service != null && service.overlayEnabled));
                        MutableState2 width = (MutableState2) remember(inner, () -> StateFactory.mutableStateOf(service != null ? service.overlaySize : 220));
                        // Flipping Large panel sends the new value to serviceCallback, and
                        // flipping Overlay bar sends it to serviceAction.
                        toggleRow("Large panel", large, serviceCallback, colors, inner);
                        toggleRow("Overlay bar", overlay, serviceAction, colors, inner);
                        Surface.layout(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f),
                                RowLayout.rowMeasurePolicy(Arrangements.spacedBy(12f), Alignment2.Companion.getCenterVertically(), inner, 0), (rc, rch) -> {
                            TaskProvider row = (TaskProvider) rc;
                            int current = (Integer) width.getValue();
                            label("Bar width " + current + " dp", colors.contentColor(), ComposeScope.weight(ComposeScope.INSTANCE, Combinable.EMPTY, 1f), row);
                            // Each button steps by 20 dp through setWidth, which clamps: at 520, +
                            // asks for 540 and stays at 520; at 80, - asks for 60 and stays at 80.
                            label("-", colors.primary(), BoxModifiers.padding(ClickModifiers.clickable(Combinable.EMPTY, true, null, null, () -> setWidth(width, current - 20, listener), 12), 4f), row);
                            label("+", colors.primary(), BoxModifiers.padding(ClickModifiers.clickable(Combinable.EMPTY, true, null, null, () -> setWidth(width, current + 20, listener), 12), 4f), row);
                            return UnitValue.INSTANCE;
                        }, inner);
                        return UnitValue.INSTANCE;
                    }, panel);
                    return UnitValue.INSTANCE;
                }, composer);
                c.end(false);
            } else {
                c.startReplaceGroup(-1109544182);
                // When collapsed, the whole bubble is the click target, and a click passes false
                // to onToggle to expand it.
                Surface.surface(full, RoundedCornerShape.of(17f), colors.primary(), true, () -> onToggle.invoke(false),
                        Alignment2.Companion.getCenter(), (bc, bch) -> {
                    label("+", colors.onPrimary(), Combinable.EMPTY, (TaskProvider) bc);
                    return UnitValue.INSTANCE;
                }, composer);
                c.end(false);
            }
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument and sets bit 1 of changed.
            scope.block = (nc, ignored) -> {
                renderFloatingWindow(collapsed, onToggle, onClose, serviceCallback, serviceAction, listener, (TaskProvider) nc, changed | 1);
                return UnitValue.INSTANCE;
            };
        }
    }

    /**
     * Returns the value in the composer's next slot. init runs, and its result is stored, only
     * when that slot reads as empty.
     */
    private static Object remember(TaskProvider composer, Function0 init) {
        ComposerImpl c = (ComposerImpl) composer;
        Object value = c.rememberedValue();
        if (value == TaskProvider.Companion.getEmpty()) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }

    /** A row showing a setting as on/off; a click flips it and hands the new value to onChange. */
    private static void toggleRow(String text, MutableState2 state, Function1 onChange, ColorScheme colors, TaskProvider composer) {
        // on is read during composition. A click writes its negation to the state first, then
        // passes that same value to onChange.
        boolean on = (Boolean) state.getValue();
        label(text + (on ? ": on" : ": off"), on ? colors.primary() : colors.contentColor(),
                ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f), true, null, null, () -> {
                    state.setValue(!on);
                    onChange.invoke(!on);
                    return UnitValue.INSTANCE;
                }, 12), composer);
    }

    /** The overlay bar's width, kept within 80..520 dp as the service keeps it. */
    private static Object setWidth(MutableState2 width, int value, Function1 listener) {
        // The clamped value, not the requested one, is both stored and sent to listener; for
        // example, 540 becomes 520 and 60 becomes 80.
        int clamped = Math.max(80, Math.min(520, value));
        width.setValue(clamped);
        listener.invoke(clamped);
        return UnitValue.INSTANCE;
    }

    private static void label(String text, long color, Combinable modifier, TaskProvider composer) {
        // Draws the text in the given colour with the given modifier; every other argument is
        // fixed.
        SetBuilders.Text(text, modifier, color, 0L, null, null, 0L, null, 0L, 1, true, 1, 1, null, null, composer, 0, 0, 0);
    }
}

package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The rows of the settings list: a gap the height of the top bar (contentOffset), the generation and HD pack section,
 * then the theme mode, intro animation, clone-inject and generation-thread rows, the floating window switch and the restore-defaults row
 * (which opens the confirming action row). The first commit has no row for the download states it
 * hands on (progress, current, initial), so they are kept for those rows.
 */
public final class SettingsListContent implements Function1 {
    public final float contentOffset;
    public final SettingsUiState state;
    public final SettingsScreenActions actions;
    public final MutableState2 dialogVisible;
    public final Context context;
    public final MutableState2 progressState;
    public final MutableState2 currentState;
    public final MutableState2 initialState;
    public final MutableState2 actionRowVisible;

    public SettingsListContent(float contentOffset, SettingsUiState state, SettingsScreenActions actions, MutableState2 dialogVisible, Context context,
            MutableState2 progressState, MutableState2 currentState, MutableState2 initialState, MutableState2 actionRowVisible) {
        this.contentOffset = contentOffset;
        this.state = state;
        this.actions = actions;
        this.dialogVisible = dialogVisible;
        this.context = context;
        this.progressState = progressState;
        this.currentState = currentState;
        this.initialState = initialState;
        this.actionRowVisible = actionRowVisible;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        item(list, "top", (itemScope, composer, changed) -> {
            Layouts.box(SizeModifiers.height(Combinable.EMPTY, contentOffset), (TaskProvider) composer, 0);
            return UnitValue.INSTANCE;
        });
        item(list, "generation", (itemScope, composer, changed) -> {
            DownloadComposablesKt.InfoSection(state, actions, dialogVisible, (ComposeScope) itemScope, (TaskProvider) composer, (Integer) changed);
            return UnitValue.INSTANCE;
        });
        for (int kind = 0; kind < 4; kind++) {
            item(list, "row" + kind, new DispatchFunction(state, actions, kind));
        }
        item(list, "floating", (itemScope, composer, changed) -> {
            DownloadComposablesKt.SwitchRow("Floating window", null, state.enableLiquidFloatingWindow, true, actions.onSetLiquidFloatingWindow,
                    (TaskProvider) composer, 0, 8);
            return UnitValue.INSTANCE;
        });
        item(list, "restore", (itemScope, composer, changed) -> {
            ListItems.listItem(null, "Restore defaults", null, null, null, null, null, new Padding(16, 14, 16, 14),
                    () -> {
                        actionRowVisible.setValue(Boolean.TRUE);
                        return UnitValue.INSTANCE;
                    }, false, false, null, (TaskProvider) composer, 0, 0, 0);
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }

    /** One item with the key whose content is (item scope, composer, changed). */
    private static void item(LazyListScope list, Object key, Function3 content) {
        Function4 itemContent = (itemScope, index, composer, changed) -> content.invoke(ComposeScope.INSTANCE, composer, changed);
        list.items(1, index -> key, null, new ComposableBlock(key.hashCode(), true, itemContent));
    }
}

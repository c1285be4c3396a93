/*
 * Function2 that re-invokes one of three composables with the arguments captured at construction,
 * choosing the target by kind. Kind 0 calls ItemsContent, 1 calls ListContent, and any other value
 * calls SettingsScreen.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final float scale;
    public final int flags;
    public final int kind;

    public DispatchLambda(Object a, Object b, float scale, int flags, int kind) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer, which is passed on to the target. The captured first
        // and second objects must have the types the chosen branch casts them to, or a
        // ClassCastException is thrown.
        TaskProvider composer = (TaskProvider) obj;
        int i = ((Integer) obj2).intValue();
        // kind is fixed at construction, so one instance always calls the same composable.
        switch (kind) {
            case 0:
                ItemList items = (ItemList) this.first;
                ScreenAction state = (ScreenAction) this.second;
                float scale = this.scale;
                int flags = this.flags;
                // Bit 0 is set on the captured flags before Bitmask.updateChangedFlags adjusts
                // them for the call.
                ComposerHashing.ItemsContent(items, state, scale, composer, Bitmask.updateChangedFlags(flags | 1));
                break;
            case 1:
                ItemList items2 = (ItemList) this.first;
                ScreenAction state2 = (ScreenAction) this.second;
                float scale2 = this.scale;
                int flags2 = this.flags;
                AppInfoKt.ListContent(items2, state2, scale2, composer, Bitmask.updateChangedFlags(flags2 | 1));
                break;
            default:
                SettingsUiState uiState = (SettingsUiState) this.first;
                SettingsScreenActions actions = (SettingsScreenActions) this.second;
                float scale3 = this.scale;
                int flags3 = this.flags;
                DownloadComposablesKt.SettingsScreen(uiState, actions, scale3, composer, Bitmask.updateChangedFlags(flags3 | 1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}

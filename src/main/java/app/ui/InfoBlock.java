package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The HD pack switch: turning it on before a pack is installed opens the download dialog (its state set to
 * true) instead; otherwise the new value goes to onSetHdPackEnabled.
 */
public final class InfoBlock implements Function1 {
    private final SettingsUiState state;
    private final SettingsScreenActions actions;
    private final MutableState2 dialogVisible;
    private final int kind;

    public InfoBlock(SettingsUiState state, SettingsScreenActions actions, MutableState2 dialogVisible, int kind) {
        this.state = state;
        this.actions = actions;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if ((Boolean) checked && !state.hdPackInstalled) {
            dialogVisible.setValue(Boolean.TRUE);
        } else {
            actions.onSetHdPackEnabled.invoke(checked);
        }
        return UnitValue.INSTANCE;
    }
}

package app.ui;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

/** Launched when the floating window switch or the intro state changes: starts or stops the floating window service. */
public final class SettingsSyncTask implements Function2 {
    public final Context context;
    public final MutableState2 uiState;
    public final MutableState2 introVisible;

    // The last argument is not used.
    public SettingsSyncTask(Context context, MutableState2 uiState, MutableState2 introVisible, Object unused) {
        this.context = context;
        this.uiState = uiState;
        this.introVisible = introVisible;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        boolean enabled = ((MainUiState) uiState.getValue()).switchValue && !(Boolean) introVisible.getValue();
        LiquidFloatingWindowService.Companion.sync(context, enabled);
        return UnitValue.INSTANCE;
    }
}

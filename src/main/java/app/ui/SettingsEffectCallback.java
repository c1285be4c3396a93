package app.ui;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

/** On each resume of the main screen: starts or stops the floating window service as the settings say (not while the intro shows). */
public final class SettingsEffectCallback implements Function1 {
    public final Context context;
    public final MutableState2 uiState;
    public final MutableState2 introVisible;

    // The last argument is not used.
    public SettingsEffectCallback(Context context, MutableState2 uiState, MutableState2 introVisible, int unused) {
        this.context = context;
        this.uiState = uiState;
        this.introVisible = introVisible;
    }

    @Override
    public final Object invoke(Object owner) {
        boolean enabled = ((MainUiState) uiState.getValue()).switchValue && !(Boolean) introVisible.getValue();
        LiquidFloatingWindowService.Companion.sync(context, enabled);
        return null;
    }
}

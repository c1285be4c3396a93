package app.ui;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

/** The main content's first "intro shown" state: on a fresh start (no saved bundle) when the intro animation is on. */
public final class StateInitializer implements Function0 {
    public final Bundle bundle;
    public final MutableState2 uiState;

    // The first argument is not used.
    public StateInitializer(int unused, Bundle bundle, MutableState2 uiState) {
        this.bundle = bundle;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        boolean show = bundle == null && new SettingsRepository().loadSettings().enableIntroAnimation;
        return new MutableState2(show);
    }
}

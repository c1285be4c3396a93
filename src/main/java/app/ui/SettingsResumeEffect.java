package app.ui;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * When the settings screen resumes, the settings are read again (an HD pack may have been installed meanwhile), and
 * again on each change of the stored look-and-feel settings until it pauses (the floating window's Close turns its
 * setting off).
 */
public final class SettingsResumeEffect implements Function1 {
    private final SettingsRepository viewModel;

    public SettingsResumeEffect(SettingsRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object owner) {
        viewModel.settingsFlow.setValue(viewModel.loadSettings());
        SharedPreferences prefs = viewModel.settingsStore.prefs;
        SharedPreferences.OnSharedPreferenceChangeListener listener = (changed, key) -> viewModel.settingsFlow.setValue(viewModel.loadSettings());
        prefs.registerOnSharedPreferenceChangeListener(listener);
        return (DisposableEffectResult) () -> prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}

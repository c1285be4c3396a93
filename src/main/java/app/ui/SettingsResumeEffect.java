package app.ui;

import kotlin.jvm.functions.Function1;

/** When the settings screen resumes, the settings are read again (an HD pack may have been installed meanwhile). */
public final class SettingsResumeEffect implements Function1 {
    private final SettingsRepository viewModel;

    public SettingsResumeEffect(SettingsRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object owner) {
        viewModel.settingsFlow.setValue(viewModel.loadSettings());
        return null;
    }
}

/*
 * Keeps one MainUiState in a state flow and rebuilds it whenever either watched SharedPreferences
 * file changes. load combines the theme read through AppUtils with the switches and page scale
 * from the settings repository. The constructor registers the listener on both files, and
 * onCleared removes it from the same array.
 */
package app.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The activity's view model: the MainUiState built from the saved settings and the theme settings, built again
 * whenever the settings screen writes one of their preference files.
 */
public final class MainViewModel extends ViewModelBase implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final SettingsRepository settings;
    public final MutableStateFlow<MainUiState> uiState;
    private final SharedPreferences[] watched;

    public MainViewModel() {
        this.context = TableSets.appContext();
        this.settings = new SettingsRepository();
        // load needs context and settings, which are set just above. uiState is created before the
        // listener is registered, so any callback finds it set.
        this.uiState = StateFlowKt.MutableStateFlow(load());
        this.watched = new SharedPreferences[]{((SettingsStore) settings.settingsStore).prefs,
                (SharedPreferences) settings.prefsWrapper.delegate};
        for (SharedPreferences prefs : watched) {
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
    }

    public final MainUiState load() {
        SettingsUiState settingsState = settings.loadSettings();
        return new MainUiState(AppUtils.loadSettings(context), settingsState.enableLiquidFloatingWindow, settingsState.pageScale,
                settingsState.enableBlur, settingsState.enableFloatingBottomBar, settingsState.enableFloatingBottomBarBlur);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Any key in either file reloads the whole state. A state flow drops a value equal to its
        // current one, and MainUiState compares by value, so unchanged results do not reach
        // collectors.
        uiState.setValue(load());
    }

    @Override
    protected final void onCleared() {
        for (SharedPreferences prefs : watched) {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }
    }
}

package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/**
 * The home card's overlay switch state. Kind 0 is a disposable effect: while composed, a change of
 * the preference, or a resume of the activity (back from the system screen that grants the permission), sets the
 * state again. Kind 1 is a launched (suspend) effect: it reads the state again when the card enters the composition.
 */
public final class PreferenceStateEffect implements Function1, Function2, FunctionBase {
    public final SharedPreferences preferences;
    public final Context context;
    public final MutableState2 enabledState;
    public final int kind;
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PreferenceStateEffect(SharedPreferences preferences, Context context, MutableState2 enabledState, int kind) {
        this.preferences = preferences;
        this.context = context;
        this.enabledState = enabledState;
        this.kind = kind;
    }

    /** Kind 0 is taken as a one-argument function, kind 1 as a two-argument one (a coroutine's block). */
    @Override
    public int getArity() {
        return kind == 0 ? 1 : 2;
    }

    private void refresh() {
        enabledState.setValue(preferences.getBoolean(SettingsStore.entries[9].getName(), false)
                && DownloadProgressKt.hasOverlayPermission(context));
    }

    /** Kind 0: follows the preference, and the permission on each resume of the activity, until the returned result is disposed. */
    @Override
    public Object invoke(Object scope) {
        String key = SettingsStore.entries[9].getName();
        listener = (prefs, changedKey) -> {
            if (key.equals(changedKey)) {
                refresh();
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(listener);
        LifecycleRegistry lifecycle = ((LifecycleOwner) context).getLifecycle();
        PointerCallback resumed = (owner, event) -> {
            if (event == LifecycleEvent.ON_RESUME) {
                refresh();
            }
        };
        lifecycle.addObserver(resumed);
        return (DisposableEffectResult) () -> {
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
            lifecycle.removeObserver(resumed);
        };
    }

    /** Kind 1: (scope, continuation) reads the state again. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        refresh();
        return UnitValue.INSTANCE;
    }
}

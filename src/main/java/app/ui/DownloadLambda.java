package app.ui;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effects of the settings screen (suspend blocks, scope and continuation). Kind 5: loads the cached HD pack
 * config. Kind 6: when the pack's installed or busy state changes, refreshes the settings that depend on it.
 */
public final class DownloadLambda implements Function2 {
    private final Object target;
    private final int kind;

    public DownloadLambda(Object target, Continuation continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 5) {
            return CachedConfigLoader.loadCachedConfig((Context) target, null, (Continuation) continuation);
        }
        ((SettingsScreenActions) target).onRefreshReferenceSettings.invoke();
        return UnitValue.INSTANCE;
    }
}

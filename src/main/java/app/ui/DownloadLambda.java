package app.ui;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effects of the settings screen (suspend blocks, scope and continuation). Kind 5: shows the cached HD pack
 * config, then refreshes it. Kind 6: when the pack's installed or busy state changes, refreshes the settings that depend on it.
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
            // As PackLoadContinuation case 5: the cached pack first, then HdPackCoroutine kind 18 refreshes it.
            Context context = ((Context) target).getApplicationContext();
            Settings2 settings = new Settings2(context);
            RemoteConfig config = settings.loadCached();
            DownloadState current = CachedConfigLoader.cacheStore.getValue();
            CachedConfigLoader.cacheStore.setValue(DownloadState.copy(current, config == null ? current.remoteConfig : config, false, null,
                    config == null ? current.status : "" + config.displayName, new CoverCache(context).isInstalled(), 6));
            kotlinx.coroutines.BuildersKt.launch(CachedConfigLoader.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new HdPackCoroutine(settings, context, 18));
            return UnitValue.INSTANCE;
        }
        ((SettingsScreenActions) target).onRefreshReferenceSettings.invoke();
        return UnitValue.INSTANCE;
    }
}

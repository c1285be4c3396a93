package app.ui;

import android.content.Context;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Clicks that need the context. Kind 2: empties the activity log. Kind 3: confirms the HD pack dialog and starts
 * the download and install of the pack the dialog shows (HdPackCoroutine kind 17 in the loader's scope).
 */
public final class ContextLambda implements Function0 {
    private final Context context;
    private final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            DownloadLog.writeLines(context, Collections.emptyList());
        } else {
            RemoteConfig pack = CachedConfigLoader.cacheStore.getValue().remoteConfig;
            BuildersKt.launch(CachedConfigLoader.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) new HdPackCoroutine(context, pack, 17));
        }
        return UnitValue.INSTANCE;
    }
}

package app.ui;

import android.content.Context;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Clicks that need the context. Kind 2: empties the activity log. Kind 3: confirms the HD pack dialog and starts
 * the download and install of the pack (HdPackCoroutine kind 21 in the loader's scope), its progress in the log.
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
            kotlin.jvm.functions.Function2 progress = (percent, continuation) -> {
                DownloadLog.updateProgress(((Number) percent).intValue(), context, "hd_pack");
                return UnitValue.INSTANCE;
            };
            BuildersKt.launch(CachedConfigLoader.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) new HdPackCoroutine(context, progress, 21));
        }
        return UnitValue.INSTANCE;
    }
}

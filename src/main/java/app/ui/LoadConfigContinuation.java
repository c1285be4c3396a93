package app.ui;

import android.content.Context;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Frame of CachedConfigLoader.loadCachedConfig: keeps its locals across a suspension; on resume it stores
// the result, sets the sign bit of label and re-enters loadCachedConfig.
public final class LoadConfigContinuation extends ContinuationImpl {
    public Context context;
    public RemoteConfig config;
    public File targetFile;
    public File partFile;
    public File metaFile;
    public Object result;
    public int label;

    public LoadConfigContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CachedConfigLoader.loadCachedConfig(null, null, this);
    }
}

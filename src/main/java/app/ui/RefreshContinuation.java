package app.ui;

import android.content.Context;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Frame of PakManager.refreshPak: keeps its locals across a suspension; on resume it stores the result,
// sets the sign bit of label and re-enters refreshPak.
public final class RefreshContinuation extends ContinuationImpl {
    public Context context;
    public FileReplacementItem item;
    public ReplacementConfig catalog;
    public List list;
    public SkinData skin;
    public List merged;
    public Object result;
    public int label;
    public final PakManager owner;

    public RefreshContinuation(PakManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshPak(null, null, null, this);
    }
}

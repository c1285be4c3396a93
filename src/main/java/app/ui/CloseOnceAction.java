/*
 * Runs a one-time cleanup when invoked with a Throwable, in one of two variants chosen by
 * $r8$classId. Every variant cancels the UrlRequest held in $inputStreamRef and closes the streams
 * reached through $responseRef. Variant 0 also deletes the target file, while variant 1 clears the
 * engine holder's active request. An AtomicBoolean passed in by the caller ensures that only the
 * first invoke among all actions sharing it does any of this.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceAction implements Function1 {
    /**
     * Set to 0 by the File constructor and 1 by the EngineHolder constructor; invoke switches on
     * it, and any other value takes the EngineHolder branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Shared flag: the first invoke to flip it from false to true does the work, and later calls
     * on any action sharing it return at once.
     */
    public final /* synthetic */ AtomicBoolean $closed;
    public final /* synthetic */ ValueHolder2 $inputStreamRef;
    // Target file for id 0, engine holder for id 1.
    public final /* synthetic */ Object $out;
    public final /* synthetic */ ValueHolder2 $responseRef;

    public CloseOnceAction(AtomicBoolean closed, ValueHolder2 inputStreamRef, File file, CoroutineScope scope, ValueHolder2 responseRef) {
        this.$r8$classId = 0;
        this.$closed = closed;
        this.$inputStreamRef = inputStreamRef;
        this.$out = file;
        this.$responseRef = responseRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Throwable error = (Throwable) obj;
                // compareAndSet keeps the cancel, close and delete to at most one run, even under
                // repeated or concurrent invocation.
                if (this.$closed.compareAndSet(false, true)) {
                    org.chromium.net.UrlRequest closeable = (org.chromium.net.UrlRequest) this.$inputStreamRef.value;
                    // The request slot can still be empty if cleanup fires before a request was
                    // stored, so cancel is skipped then.
                    if (closeable != null) {
                        closeable.cancel();
                    }
                    CacheSyncStep.closeStreams(this.$responseRef);
                    ((File) this.$out).delete();
                }
                return UnitValue.INSTANCE;
            default:
                Throwable failure = (Throwable) obj;
                ValueHolder2 inputStreamRef = this.$inputStreamRef;
                if (this.$closed.compareAndSet(false, true)) {
                    org.chromium.net.UrlRequest inputCloseable = (org.chromium.net.UrlRequest) inputStreamRef.value;
                    if (inputCloseable != null) {
                        inputCloseable.cancel();
                    }
                    DownloadTask.closeStream(this.$responseRef, false);
                    EngineHolder engineHolder = (EngineHolder) this.$out;
                    // The holder is cleared only while it still points at this request, so a
                    // request that replaced it later keeps its slot.
                    if (engineHolder.activeRequest == inputStreamRef.value) {
                        engineHolder.activeRequest = null;
                    }
                }
                return UnitValue.INSTANCE;
        }
    }

    public CloseOnceAction(AtomicBoolean closed, ValueHolder2 inputStreamRef, CoroutineScope scope, ValueHolder2 responseRef, EngineHolder engineHolder) {
        this.$r8$classId = 1;
        this.$closed = closed;
        this.$inputStreamRef = inputStreamRef;
        this.$responseRef = responseRef;
        this.$out = engineHolder;
    }
}

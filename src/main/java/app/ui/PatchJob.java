/*
 * Coroutine body that passes a pak file, a slot number and a log callback to the patcher's prepare
 * and returns its result. invoke uses create to make a fresh copy bound to the given continuation,
 * then runs that copy at once with Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

/** The IO-side body of SlotCache.fetchSlot: unpacks and scans one pak with the patcher. */
public final class PatchJob extends LambdaBase implements Function2 {
    public final PakPatcher patcher;
    public final File pakFile;
    public final String slotNumber;
    public final Function1 log;

    public PatchJob(PakPatcher patcher, File pakFile, String slotNumber, Function1 log, Continuation continuation) {
        super(2, continuation);
        this.patcher = patcher;
        this.pakFile = pakFile;
        this.slotNumber = slotNumber;
        this.log = log;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PatchJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PatchJob(this.patcher, this.pakFile, this.slotNumber, this.log, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(outcome);
        try {
            return this.patcher.prepare(this.pakFile, this.slotNumber, this.log);
        } catch (java.io.IOException e) {
            // The IOException is rewrapped as an unchecked IllegalStateException that keeps its
            // message and cause, so it surfaces through the coroutine.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}

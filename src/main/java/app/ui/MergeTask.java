/*
 * A coroutine body, run as a Function2 of scope and continuation, that writes one patched pak per
 * prepared session. invoke makes a fresh instance through create and runs invokeSuspend.
 * invokeSuspend joins the four pair lists into one and hands each session to
 * PakPatcher.applyPatches on a fixed thread pool. Results are gathered in session order. A session
 * whose patching gives null, or throws IllegalArgumentException (which is logged), is left out of
 * the MergeResult. Any other failure is rethrown as IllegalStateException, and the pool is shut
 * down whether the run succeeds or fails.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The IO-side body of PakManager.refreshPak and PakManager.generate: writes one modified pak per prepared session with
 * PakPatcher.applyPatches (the skin pairs, the automatic Metro recipes, and the title and
 * appearance pairs, and the icon quality preset), on up to threadCount threads. A pak that none
 * of the pairs touch is skipped.
 */
public final class MergeTask extends LambdaBase implements Function2 {
    public final List sessions;
    public final List replacements;
    public final List titles;
    public final List appearances;
    public final QualityPreset preset;
    public final Function1 log;
    public final int threadCount;
    public final PakPatcher patcher;
    public final boolean bidirectional;
    public final List autoRecipes;

    public MergeTask(List sessions, List replacements, List titles, List appearances, QualityPreset preset, Function1 log,
            int threadCount, PakPatcher patcher, boolean bidirectional, List autoRecipes, Continuation continuation) {
        // 2 is the arity of the lambda: the scope and the continuation.
        super(2, continuation);
        this.sessions = sessions;
        this.replacements = replacements;
        this.titles = titles;
        this.appearances = appearances;
        this.preset = preset;
        this.log = log;
        this.threadCount = threadCount;
        this.patcher = patcher;
        this.bidirectional = bidirectional;
        this.autoRecipes = autoRecipes;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies every captured field with the new continuation, so each call runs on its
        // own instance. UnitValue.INSTANCE is the first resume value.
        return ((MergeTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MergeTask(sessions, replacements, titles, appearances, preset, log, threadCount, patcher, bidirectional, autoRecipes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A resume value that carries a failure is thrown here, before any work starts.
        ResultKt.throwOnFailure(outcome);
        // The pairs go in this order: replacements, then autoRecipes, titles and appearances. They
        // are gathered into a new list, so the task's own lists are not changed. Every worker then
        // reads this one list.
        ArrayList pairs = new ArrayList(replacements);
        pairs.addAll(autoRecipes);
        pairs.addAll(titles);
        pairs.addAll(appearances);
        // Output goes to <files dir>/WORK_DIR/merged.
        File outputDir = new File(new File(patcher.appContext.getFilesDir(), PakPatcher.WORK_DIR), "merged");
        // All worker threads use this one resolver.
        MetadataWriter resolver = new MetadataWriter(new PakUtil(7));
        // Math.max keeps a thread count of 0 or below from reaching newFixedThreadPool, which
        // rejects it. For example, a threadCount of 0 runs on one thread.
        ExecutorService executor = Executors.newFixedThreadPool(Math.max(1, threadCount));
        try {
            ArrayList<Future<ProcessedPakFile>> futures = new ArrayList<>();
            for (Object element : sessions) {
                PreparedPakSession session = (PreparedPakSession) element;
                // session is a new local on each pass of the loop, so each task captures its own
                // session.
                futures.add(executor.submit(() -> {
                    try {
                        return patcher.applyPatches(session, pairs, outputDir, bidirectional, resolver, MetadataWriter.SUPPORTED_TYPES, preset, log);
                    } catch (IllegalArgumentException e) {
                        // Only this pak is dropped; the other tasks go on. The message may be
                        // null.
                        log.invoke(e.getMessage());
                        return null;
                    }
                }));
            }
            ArrayList files = new ArrayList();
            for (Future<ProcessedPakFile> future : futures) {
                // get blocks in submission order. If a task throws anything other than
                // IllegalArgumentException, it arrives here as an ExecutionException and fails the
                // whole run.
                ProcessedPakFile file = future.get();
                if (file != null) {
                    files.add(file);
                }
            }
            return new MergeResult(files);
        } catch (Exception e) {
            // This also turns the checked ExecutionException and InterruptedException into an
            // unchecked exception, keeping the cause.
            throw new IllegalStateException(e.getMessage(), e);
        } finally {
            // shutdown takes no new tasks but lets tasks already submitted run to the end, even
            // after a failure.
            executor.shutdown();
        }
    }
}

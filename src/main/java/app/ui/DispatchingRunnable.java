/*
 * Runs one of fourteen small UI and platform jobs as a Runnable, chosen by the integer kind fixed
 * at construction. Each job acts on the single target object whose type that kind implies. Kinds 0
 * and 1 force layout of a compose view before checking its semantics or content-capture state.
 * Kind 12 drains one queued pre-native task, and the default branch applies queued text-input
 * commands to the input method. The runnable holds no state beyond kind and target, so every
 * branch works through the target's fields, and a target of the wrong type fails with
 * ClassCastException when cast.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;

import org.chromium.base.TraceEvent;
import org.chromium.base.task.TaskRunnerImpl;
import org.chromium.net.impl.CronetUrlRequest;

public final class DispatchingRunnable implements Runnable {
    /**
     * Branch selector: 0 through 12 pick the matching case, and any other value, negatives
     * included, reaches the default text-input branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its expected type differs per kind, e.g. a View
     * for kind 10 and a TaskRunnerImpl for kind 12.
     */
    public final Object target;

    /**
     * Pairs any kind with any target; nothing checks that they match until run casts the target.
     */
    public DispatchingRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always builds a kind 9 runnable over the watcher; the two int arguments are not stored.
     */
    public DispatchingRunnable(StorageAccessWatcher watcher, int i, int mask) {
        this.kind = 9;
        this.target = watcher;
    }

    /**
     * Takes at most one task from the runner's pre-native queue and runs it inside the runner's
     * trace scope. The poll happens under mPreNativeTaskLock, but run is called after the lock is
     * released, so the task does not execute while holding it. When mPreNativeTasks is null,
     * nothing is polled. The scope is closed on both paths. If closing fails after the task threw,
     * the close error is attached as suppressed and the task's throwable is the one rethrown.
     */
    private final void runNextTask() {
        Runnable runnable;
        ArrayDeque arrayDeque;
        TaskRunnerImpl taskRunnerImpl = (TaskRunnerImpl) this.target;
        TraceEvent scopedSysTrace = TraceEvent.scoped(taskRunnerImpl.mTraceEvent);
        try {
            synchronized (taskRunnerImpl.mPreNativeTaskLock) {
                arrayDeque = taskRunnerImpl.mPreNativeTasks;
                runnable = arrayDeque == null ? null : (Runnable) arrayDeque.poll();
            }
            if (arrayDeque != null) {
                runnable.run();
            }
        } catch (Throwable error) {
            if (scopedSysTrace != null) {
                try {
                    scopedSysTrace.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        if (scopedSysTrace != null) {
            scopedSysTrace.close();
        }
    }

    /**
     * Each case returns on its own; startInput is only used by the default branch.
     */
    @Override // java.lang.Runnable
    public final void run() {
        Boolean startInput = null;
        switch (this.kind) {
            case 0:
                SemanticsChecker semanticsChecker = (SemanticsChecker) this.target;
                // Layout runs first, so checkForSemanticsChanges reads the tree as just measured
                // and laid out.
                Trace.beginSection("measureAndLayout");
                try {
                    AndroidComposeView androidComposeView = semanticsChecker.view;
                    LayoutOwnerCompanion ownerCompanion = LayoutOwner.COMPANION;
                    androidComposeView.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    semanticsChecker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both traced sections finish; if either throws, checkScheduled
                // stays true.
                semanticsChecker.checkScheduled = false;
                return;
            case 1:
                ContentCaptureManager captureManager = (ContentCaptureManager) this.target;
                AndroidComposeView captureView = captureManager.view;
                // With capture disabled nothing runs, and checkPending is left as it was.
                if (captureManager.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        LayoutOwnerCompanion captureOwnerCompanion = LayoutOwner.COMPANION;
                        captureView.measureAndLayout(true);
                        // Ids recorded earlier; any that no longer appear in currentNodes get a
                        // VIEW_DISAPPEAR event.
                        IntHashSet previousIds = captureManager.previousNodeIds;
                        int[] elements = previousIds.elements;
                        long[] metadata = previousIds.metadata;
                        // Metadata holds one word per group of eight slots. Because lastGroup is
                        // the length minus 2, the final word is never scanned, and an array of
                        // fewer than two words skips the walk entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walk the set's metadata in groups of eight slots
                            while (true) {
                                long slots = metadata[group];
                                // Groups failing this mask test are passed over without visiting
                                // their slots.
                                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Groups before the last scan 8 slots and the last scans 7.
                                    // With lastGroup 1, group 0 gives ~(-1) = 0, shifted to 0, so
                                    // 8 slots. Group 1 gives ~0 = -1, whose sign bit shifts to 1,
                                    // so 7 slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low metadata byte below 128 marks a slot whose element
                                        // is read; the shift after each slot brings the next
                                        // slot's byte down.
                                        if ((255 & slots) < 128) {
                                            int id = elements[(group << 3) + slot];
                                            if (!captureManager.currentNodes().containsKey(id)) {
                                                captureManager.pendingEvents.add(new CaptureEvent(id, captureManager.currentTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                // Each removed id also offers one Unit signal to
                                                // changeChannel.
                                                captureManager.changeChannel.offer(UnitValue.INSTANCE);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so a short
                                    // scan ends the walk.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                } else {
                                    group++;
                                }
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events come from comparing the current root with
                            // previousRoot, after all disappear events are queued.
                            captureManager.sendAppearEvents(captureView.semanticsOwner.rootNode(), captureManager.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // The snapshot is updated before pending events are flushed; checkPending
                        // is cleared last, and only when no step above threw.
                        captureManager.updateSnapshot(captureManager.currentNodes());
                        captureManager.flushPending();
                        captureManager.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 2:
                // Finishes the controller's action mode if one exists; otherwise does nothing.
                ActionMode actionMode = ((FloatingToolbarController) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 3:
                DrawListenerRunnable drawListenerRunnable = (DrawListenerRunnable) this.target;
                // The pending runnable runs once and is then cleared; if it throws, it is not
                // cleared and stays pending.
                Runnable runnable = drawListenerRunnable.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    drawListenerRunnable.pendingRunnable = null;
                    return;
                }
                return;
            case 4:
                QueuedWork.execute((QueuedWork) this.target);
                return;
            case 5:
                CronetUrlRequest cronetUrlRequest = (CronetUrlRequest) this.target;
                // Only lowers the request context's active request count by one.
                cronetUrlRequest.requestContext.activeRequestCount.decrementAndGet();
                return;
            case 6:
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                // With a null callback the branch returns before loading and does not call
                // cleanUp.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                // Any throwable from loading, including the result-code and file checks below,
                // goes to onFailed under the lock; cleanUp runs after both success and failure.
                try {
                    FontResult fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any code other than 0 fails the load; a code of 3 gives the message
                    // "fetchFonts result is not OK. (3)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EvalContext metadataRepo;
                    try {
                        int traceLevel = TraceCompatSupport.apiLevel;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontLoadHelper fontHelper = loader.fontHelper;
                        Context context = loader.context;
                        fontHelper.getClass();
                        FontResult[] fonts = new FontResult[]{fontInfo};
                        TypefaceFactory typefaceFactory = TypefaceSupport.IMPL;
                        Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            // createFromFontInfo receives a one-element array holding just this
                            // result.
                            typeface = TypefaceSupport.IMPL.createFromFontInfo(context, fonts);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer mapFile = TextSupportKt.openRawResource(loader.context, fontInfo.uri);
                        // Both the mapped font file and the typeface are needed to build the
                        // repository; either being null fails the load.
                        if (mapFile == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // Builds the repository from the typeface and the metadata read from
                            // the mapped file, in a trace section nested inside buildTypeface.
                            metadataRepo = new EvalContext(typeface, SupportUtils.readMetadata(mapFile));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is re-read under the lock after loading ran unlocked; if it is
                    // now null, the repository is not delivered.
                    synchronized (loader.lock) {
                        Callback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        Callback failureCallback = loader.callback;
                        if (failureCallback != null) {
                            failureCallback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 7:
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                LifecycleRegistry registry = tracker.registry;
                // A zero resumed count sends ON_PAUSE and records pauseSent. ON_STOP follows only
                // when the started count is also zero and a pause was sent, in this run or an
                // earlier one.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
            case 8:
                ScheduledWork.execute((ScheduledWork) this.target);
                return;
            case 9:
                // The binding pairs a Context with a state holder; the state is set to the access
                // state computed for that context.
                Pair2 binding = ((StorageAccessWatcher) this.target).binding;
                Context accessContext = (Context) binding.first;
                MutableState2 accessState = (MutableState2) binding.second;
                StorageAccess.INSTANCE.getClass();
                accessState.setValue(StorageAccess.getAccessState(accessContext));
                return;
            case 10:
                // Asks the view's input method manager to show the soft keyboard for this view,
                // with no flags.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 11:
                // The view is removed only when its parent is a ViewGroup; a view with no such
                // parent is left alone.
                View detachedView = ((DetachableView) this.target).view;
                ViewParent parent = detachedView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(detachedView);
                    return;
                }
                return;
            case 12:
                runNextTask();
                return;
            default:
                TextInputController inputController = (TextInputController) this.target;
                InputMethodBridge bridge = inputController.bridge;
                // Cleared before any early return, so every run of this branch drops the stored
                // frame callback.
                inputController.frameCallback = null;
                NodeVector commandQueue = inputController.commandQueue;
                View inputView = inputController.view;
                // If the view lacks focus and the focused view elsewhere is a text editor, the
                // whole queue is dropped without touching the input method.
                if (!inputView.isFocused()) {
                    View findFocus = inputView.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        commandQueue.clear();
                        return;
                    }
                }
                Object[] commands = commandQueue.content;
                int commandCount = commandQueue.size;
                Boolean showKeyboard = null;
                // Folds the queue into two results. Ordinal 0 sets startInput and showKeyboard to
                // TRUE, and ordinal 1 sets both to FALSE. Ordinals 2 and 3 set showKeyboard to
                // whether the command is ShowKeyboard, unless startInput is already FALSE, and any
                // other ordinal throws. For example, ordinals 0, 1, 2 end with both FALSE, the 2
                // being ignored.
                for (int index = 0; index < commandCount; index++) {
                    InputCommand command = (InputCommand) commands[index];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            startInput = Boolean.FALSE;
                        } else if (ordinal != 2 && ordinal != 3) {
                            throw new ArgumentError(false);
                        } else {
                            if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                showKeyboard = Boolean.valueOf(command == InputCommand.ShowKeyboard);
                            }
                            continue;
                        }
                    } else {
                        startInput = Boolean.TRUE;
                    }
                    // Reached only by ordinals 0 and 1, which copy startInput into showKeyboard.
                    showKeyboard = startInput;
                }
                // The queue is emptied before any input method call below.
                commandQueue.clear();
                // On TRUE the input restarts before the keyboard is shown or hidden; on FALSE it
                // restarts after, as the last step.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyHolder) bridge.managerLazy).getValue()).restartInput((View) bridge.view);
                }
                // A null showKeyboard means no command set it, and the keyboard is left as it is.
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((KeyboardControl) ((TaggedHolder) bridge.controllerHolder).payload).show();
                    } else {
                        ((KeyboardControl) ((TaggedHolder) bridge.controllerHolder).payload).hide();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyHolder) bridge.managerLazy).getValue()).restartInput((View) bridge.view);
                    return;
                }
                return;
        }
    }
}

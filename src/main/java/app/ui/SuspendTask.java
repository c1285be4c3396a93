/*
 * Packs several coroutine bodies into one two-argument lambda class, where caseIndex chooses what
 * invoke, create and invokeSuspend do. invoke receives a CoroutineScope and a Continuation, and
 * create builds a fresh instance carrying over the captured first, second and third values. invoke
 * then runs that copy's invokeSuspend. The bodies launch child tasks into the scope (cases 0 and
 * 3), update settings and download progress (1), patch battle-item data files in place and return
 * the changed ones (2), start a cached download (8), or drive a popup's visibility (4 and every
 * other index). Checked exceptions leave invokeSuspend unwrapped through rethrow.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuspendTask extends LambdaBase implements Function2 {
    /**
     * Selects the body; create maps every index other than 0, 1, 2, 3 and 8 to 4.
     */
    public final int caseIndex;
    /**
     * Cases 0, 2 and 3 get the coroutine scope here from create. Cases 1, 4 and 8 carry a captured
     * String, PopupVisibility and File respectively.
     */
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Used only by case 8, to tell a first entry from a later re-entry.
     */
    private boolean downloadStarted;

    /**
     * Keeps receiver as given; create uses it where the captured receiver must survive copying, as
     * in cases 1, 4 and 8.
     */
    public SuspendTask(Object receiver, Object first, Object second, Object third, Continuation continuation4, int i) {
        super(2, continuation4);
        this.caseIndex = i;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs each call on a fresh copy from create. Only cases 2 and 8 return the body's result; the
     * others return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation4 = (Continuation) obj2;
        switch (i) {
            case 0:
                // The Unit passed in is the success value that throwOnFailure checks at the start
                // of each body.
                SuspendTask suspendTask = (SuspendTask) create(coroutineScope, continuation4);
                UnitValue unitValue = UnitValue.INSTANCE;
                suspendTask.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                SuspendTask suspendTask2 = (SuspendTask) create(coroutineScope, continuation4);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                suspendTask2.invokeSuspend(unitValue2);
                return unitValue2;
            case 2:
            case 8:
                return ((SuspendTask) create(coroutineScope, continuation4)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                SuspendTask suspendTask3 = (SuspendTask) create(coroutineScope, continuation4);
                UnitValue unitValue3 = UnitValue.INSTANCE;
                suspendTask3.invokeSuspend(unitValue3);
                return unitValue3;
            default:
                SuspendTask suspendTask4 = (SuspendTask) create(coroutineScope, continuation4);
                UnitValue unitValue4 = UnitValue.INSTANCE;
                suspendTask4.invokeSuspend(unitValue4);
                return unitValue4;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation4) {
        // Cases 0, 2 and 3 use the five-argument constructor and then set receiver to obj, the
        // scope from invoke. Cases 1, 8 and the default copy this.receiver instead and leave obj
        // unused.
        switch (this.caseIndex) {
            case 0:
                SuspendTask suspendTask = new SuspendTask((SharedState) this.first, (StateObserver) this.second, (StateListener) this.third, continuation4, 0);
                suspendTask.receiver = obj;
                return suspendTask;
            case 1:
                return new SuspendTask((String) this.receiver, (IntHolder) this.first, (Context) this.second, (FileReplacementItem) this.third, continuation4, 1);
            case 2:
                SuspendTask suspendTask2 = new SuspendTask((QualityPreset) this.first, (TableScan) this.second, (File) this.third, continuation4, 2);
                suspendTask2.receiver = obj;
                return suspendTask2;
            case 3:
                SuspendTask suspendTask3 = new SuspendTask((FlingState) this.first, (FlingState) this.second, (FlingState) this.third, continuation4, 3);
                suspendTask3.receiver = obj;
                return suspendTask3;
            case 8:
                // Copies all four values uncast; downloadStarted starts false in the copy.
                return new SuspendTask(this.receiver, this.first, this.second, this.third, continuation4, 8);
            default:
                // Any other index builds a case 4 task.
                return new SuspendTask((PopupVisibility) this.receiver, (VisibilityTransition) this.first, (MutableState2) this.second, (MutableState2) this.third, continuation4, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each case calls throwOnFailure before its work, so a failed result passed in is rethrown
        // first.
        try {
            switch (this.caseIndex) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    SharedState sharedState = (SharedState) this.first;
                    // Launches two children into the same scope sharing sharedState, one for the
                    // observer and one for the listener; the body returns without waiting for
                    // them.
                    BuildersKt.launch(scope, null, new ObserverTask(sharedState, (StateObserver) this.second, null, 0), 1);
                    BuildersKt.launch(scope, null, new ListenerTask(sharedState, (StateListener) this.third, null, 10), 1);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    // Replaces the stored settings snapshot with a copy that keeps source, primary
                    // and secondary, puts the text in the fourth field and null in the last.
                    MutableFlowState settingsFlow = SettingsStore.state;
                    SettingsSnapshot current = (SettingsSnapshot) settingsFlow.getValue();
                    String text = (String) this.receiver;
                    SettingsSource source = current.source;
                    String primary = current.primary;
                    String secondary = current.secondary;
                    SettingsSnapshot updated = new SettingsSnapshot(source, primary, secondary, text, null);
                    settingsFlow.update(null, updated);
                    String input = (String) this.receiver;
                    // Only numeric text updates progress, and only when it differs from the
                    // holder's value: "42" twice calls updateProgress once, then "43" calls it
                    // again.
                    if (NumberText.isNumber(input)) {
                        int number = NumberText.parseNumber(input);
                        IntHolder holder = (IntHolder) this.first;
                        if (number != holder.value) {
                            holder.value = number;
                            Context context = (Context) this.second;
                            // Fails here with a null-pointer error if no Context was captured.
                            Intrinsics.checkNotNull(context);
                            String name = ((FileReplacementItem) this.third).name;
                            DownloadLog.updateProgress(number, context, name);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    QualityPreset preset = (QualityPreset) this.first;
                    Object result;
                    // A null preset returns an empty list without scanning or opening any file.
                    if (preset == null) {
                        result = CollectionsKt.emptyList();
                    } else {
                        // Each scanned battle-item entry is tried on its own; one that cannot be
                        // patched adds nothing, and the loop moves on.
                        ArrayList entries = ((TableScan) this.second).scan(TableType.BATTLE_ITEM);
                        File directory = (File) this.third;
                        ArrayList patched = new ArrayList();
                        int entryCount = entries.size();
                        int entryIndex = 0;
                        while (entryIndex < entryCount) {
                            Object element = entries.get(entryIndex);
                            entryIndex++;
                            DetectedPakAsset entry = (DetectedPakAsset) element;
                            String dataName = entry.uexpPath;
                            PatchedItem patchedItem;
                            // An entry needs a data path, and both its main and data files must
                            // exist as regular files under the directory.
                            if (dataName != null) {
                                File mainFile = new File(directory, entry.uassetPath);
                                File dataFile = new File(directory, dataName);
                                if (mainFile.isFile() && dataFile.isFile()) {
                                    Object parsed;
                                    try {
                                        // A parse error is caught and turned into a failure value,
                                        // which becomes null, so a bad file skips its entry rather
                                        // than ending the scan.
                                        parsed = RecordFile.PARSER.parse(dataFile);
                                    } catch (Throwable e) {
                                        parsed = ResultKt.createFailure(e);
                                    }
                                    if (parsed instanceof FailureResult) {
                                        parsed = null;
                                    }
                                    RecordFile recordFile = (RecordFile) parsed;
                                    if (recordFile == null) {
                                        patchedItem = null;
                                    } else {
                                        ArrayList records = recordFile.records;
                                        ArrayList candidates = new ArrayList();
                                        int recordCount = records.size();
                                        int recordIndex = 0;
                                        while (recordIndex < recordCount) {
                                            Object recordObject = records.get(recordIndex);
                                            recordIndex++;
                                            DataRecord record = (DataRecord) recordObject;
                                            int type = record.type;
                                            Object values = record.values;
                                            // A record qualifies when its type is 2, its version
                                            // is 4 to 8, it holds 8 to 32 values including at
                                            // least one 0, and every non-zero value is in
                                            // ALLOWED_VALUES. A record with version 9, or with 33
                                            // values, is passed over.
                                            if (type == 2) {
                                                int version = record.version;
                                                if (4 <= version && version < 9) {
                                                    int valueCount = ((List) values).size();
                                                    if (8 <= valueCount && valueCount < 33 && ((List) values).contains(0)) {
                                                        // Keep only records whose non-zero values are all allowed
                                                        boolean allowed = true;
                                                        if (!((Collection) values).isEmpty()) {
                                                            Iterator valueIterator = ((Iterable) values).iterator();
                                                            while (valueIterator.hasNext()) {
                                                                int intValue = ((Number) valueIterator.next()).intValue();
                                                                if (intValue != 0 && !RecordFile.ALLOWED_VALUES.contains(intValue)) {
                                                                    allowed = false;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        if (allowed) {
                                                            candidates.add(recordObject);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Only the first qualifying record is patched; with none,
                                        // the entry adds nothing.
                                        DataRecord chosen = (DataRecord) CollectionsKt.firstOrNull(candidates);
                                        if (chosen != null) {
                                            int replacement = preset.value;
                                            // Opened read-write and closed on both paths:
                                            // closeFinally on a throw, close after the loop.
                                            RandomAccessFile file = new RandomAccessFile(dataFile, "rw");
                                            boolean changed;
                                            try {
                                                Iterator iterator = ((Iterable) chosen.values).iterator();
                                                int position = 0;
                                                changed = false;
                                                while (iterator.hasNext()) {
                                                    Object value = iterator.next();
                                                    int nextPosition = position + 1;
                                                    // Guards the index against int overflow past
                                                    // Integer.MAX_VALUE values.
                                                    if (position < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    int intValue = ((Number) value).intValue();
                                                    // Zeros, values outside ALLOWED_VALUES and values
                                                    // already equal to the replacement are left alone. A
                                                    // rerun with the same preset therefore writes
                                                    // nothing and reports no item.
                                                    if (intValue != 0
                                                            && (RecordFile.ALLOWED_VALUES.contains(intValue) && intValue != replacement)) {
                                                        // Each value is a 4-byte int starting 2 bytes after
                                                        // the record offset; with offset 100, position 3 is
                                                        // written at 100 + 2 + 12 = 114.
                                                        file.seek(chosen.offset + 2 + position * 4);
                                                        RecordFile.PARSER.writeIntLe(file, replacement);
                                                        changed = true;
                                                    }
                                                    position = nextPosition;
                                                }
                                            } catch (Throwable e) {
                                                CloseableKt.closeFinally(file, e);
                                                throw e;
                                            }
                                            file.close();
                                            // Only files actually written are reported, with the
                                            // entry's table name, data path and data file.
                                            if (changed) {
                                                patchedItem = new PatchedItem(entry.tableName, dataName, dataFile);
                                            } else {
                                                patchedItem = null;
                                            }
                                        } else {
                                            patchedItem = null;
                                        }
                                    }
                                } else {
                                    patchedItem = null;
                                }
                            } else {
                                patchedItem = null;
                            }
                            if (patchedItem != null) {
                                patched.add(patchedItem);
                            }
                        }
                        result = patched;
                    }
                    return result;
                }
                case 3: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // Starts three children into the scope, one per fling state, with task kinds
                    // 7, 8 and 9; the body does not wait for them.
                    BuildersKt.launch(scope, null, new StateTask((FlingState) this.first, null, 7), 3);
                    BuildersKt.launch(scope, null, new StateTask((FlingState) this.second, null, 8), 3);
                    BuildersKt.launch(scope, null, new StateTask((FlingState) this.third, null, 9), 3);
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    // CachedFileDownloader: the link that a share page started, with the page's user agent and cookie
                    ResultKt.throwOnFailure(obj);
                    // On re-entry the incoming value is returned as is; a failure was already
                    // rethrown by throwOnFailure above.
                    if (this.downloadStarted) {
                        return obj;
                    }
                    this.downloadStarted = true;
                    PageFound link = (PageFound) this.second;
                    // Passes this task as the continuation; the header map holds just Cookie, set
                    // to the page's cookie.
                    return PatchCache.INSTANCE.download(link.url, (File) this.receiver, (Function2) this.third, link.userAgent,
                            java.util.Collections.singletonMap("Cookie", link.cookie), this);
                }
                default: {
                    MutableState2 shownState = (MutableState2) this.third;
                    MutableState2 previousState = (MutableState2) this.second;
                    VisibilityTransition transition = (VisibilityTransition) this.first;
                    ResultKt.throwOnFailure(obj);
                    // Reads the popup's expanded flag; a null value would fail the Boolean
                    // unboxing.
                    boolean expanded = (Boolean) ((PopupVisibility) this.receiver).expanded.getValue();
                    // When expanded, and neither transition.isVisible() nor
                    // PopupEntry$lambda$5(previousState) holds, shownState is set to true and the
                    // target is untouched; otherwise the target becomes TRUE. When collapsed,
                    // shownState is set to false and the target becomes FALSE.
                    if (expanded) {
                        if (!transition.isVisible() && !PopupEntryKt.PopupEntry$lambda$5(previousState)) {
                            PopupEntryKt.PopupEntry$lambda$3(shownState, true);
                        } else {
                            transition.setTarget(Boolean.TRUE);
                        }
                    } else {
                        PopupEntryKt.PopupEntry$lambda$3(shownState, false);
                        transition.setTarget(Boolean.FALSE);
                    }
                    // previousState is written last, so the check above reads it before this run's
                    // expanded value is stored.
                    PopupEntryKt.PopupEntry$lambda$6(previousState, expanded);
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Leaves receiver null until create sets it.
     */
    public SuspendTask(Object first, Object second, Object third, Continuation continuation4, int i) {
        super(2, continuation4);
        this.caseIndex = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

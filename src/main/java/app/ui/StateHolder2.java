/*
 * One class serving several roles, chosen by the type set in each constructor, that reuse the
 * generic fields first, second and flag. Type 0 is a node set ordered by depth, with an optional
 * DepthMap kept in step for checks. Type 1 looks up selection by key, type 2 is a boolean
 * preference property, type 3 describes a single selection layout, and type 5 tracks a text range
 * during an update. Type 4 builds a type 6 holder, and type 7 is a lock-guarded handler queue.
 * Each method casts the fields to its own role's types, so it must only be called on a holder of
 * that type.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.List;

public final class StateHolder2 implements StateCallback {
    public final int type;
    public boolean flag;
    public Object first;
    public Object second;

    /**
     * The plain constructor sets only type; case 7 also creates the lock object that enqueue and
     * dispatch synchronize on.
     */
    public StateHolder2(int i) {
        this.type = i;
        switch (i) {
            case 7:
                // lock guarding the pending handler queue
                this.first = new Object();
                return;
            default:
                return;
        }
    }

    /**
     * Type 6 result of build: second points back to the builder and first holds the steps.
     */
    public StateHolder2(StateHolder2 pagingSourceAttributes, Step[] persistentLists, boolean z) {
        this.type = 6;
        this.second = pagingSourceAttributes;
        this.first = persistentLists;
        // flag is true only when steps exist and the builder's flag was set.
        this.flag = (persistentLists == null || !z) ? false : true;
    }

    /**
     * Type 5 starts with flag true, so finish will detach unless update sees the measured range
     * change.
     */
    public StateHolder2(MigrationState mutableAnchoredState) {
        this.type = 5;
        this.second = mutableAnchoredState;
        this.flag = true;
    }

    public StateHolder2(OwnerRef pageFilter, MultiTypeHolder multiMap) {
        this.type = 1;
        this.first = pageFilter;
        this.second = multiMap;
    }

    /**
     * Type 0: when extraAssertions is true, add, contains and remove also keep a DepthMap in step
     * and warn on mismatches.
     */
    public StateHolder2(boolean extraAssertions) {
        this.type = 0;
        this.flag = extraAssertions;
        this.second = new NodeSet(NodeOrder.COMPARATOR);
    }

    /**
     * Type 2: first is the store, second the preference key, and flag the default returned when
     * the key is absent.
     */
    public StateHolder2(SettingsStore preference, String str, boolean z) {
        this.type = 2;
        this.first = preference;
        this.second = str;
        this.flag = z;
    }

    /**
     * Type 3: flag records whether this is the start handle; second holds the measured selection
     * used by getCrossStatus.
     */
    public StateHolder2(boolean singleSelectionLayoutInfo, Anchor verticalAlignmentNode, SelectionInfo measureResult) {
        this.type = 3;
        this.flag = singleSelectionLayoutInfo;
        this.first = verticalAlignmentNode;
        this.second = measureResult;
    }

    /**
     * Type 4 builder with flag preset to true; build copies that flag into the type 6 result.
     */
    public static StateHolder2 createFlagged() {
        StateHolder2 nodeToNodeSetMap = new StateHolder2(4);
        nodeToNodeSetMap.flag = true;
        return nodeToNodeSetMap;
    }

    /**
     * Scans the primary list in order and returns the selected flag of the first entry whose key
     * matches j. No match, including an empty list, gives false.
     */
    public final boolean isSelected(long j) {
        List list = (List) ((MultiTypeHolder) this.second).primary;
        int size = list.size();
        Entry segment = null;
        for (int i2 = 0; i2 < size; i2++) {
            Entry segment2 = (Entry) list.get(i2);
            if (KeyCompare.sameKey(segment2.key, j)) {
                segment = segment2;
                break;
            }
        }
        Entry segment3 = segment;
        if (segment3 != null) {
            return segment3.selected;
        }
        return false;
    }

    /**
     * Always adds the node to the set; with checks on, it also records the node's depth the first
     * time it is seen.
     */
    public final void add(LayoutNode script) {
        if (!script.isAttached()) {
            Logs.warn("DepthSortedSet.add called on an unattached node");
        }
        // The DepthMap is created lazily the first time a check runs.
        if (this.flag) {
            if (((DepthMap) this.first) == null) {
                DepthMap emptyMap = DepthMaps.EMPTY;
                this.first = new DepthMap();
            }
            DepthMap sparseLongArray = (DepthMap) this.first;
            Intrinsics.checkNotNull(sparseLongArray);
            int indexOf = sparseLongArray.indexOf(script);
            // MAX_VALUE marks "no recorded depth", so a node absent from the map gets its current
            // depth stored.
            int i = Integer.MAX_VALUE;
            if (indexOf >= 0) {
                i = sparseLongArray.values[indexOf];
            }
            // A node already in the map is not overwritten; if its depth has changed since it was
            // recorded, only a warning is logged.
            if (i == Integer.MAX_VALUE) {
                sparseLongArray.put(script.depth, script);
            } else if (i != script.depth) {
                Logs.warn("invalid node depth");
            }
        }
        ((NodeSet) this.second).add(script);
    }

    /**
     * Requires first to be a non-null ExecuteArg, otherwise checkArgumentWithMessage fails; second
     * must hold a Step array.
     */
    public final StateHolder2 build() {
        ProgramUtils.checkArgumentWithMessage("execute parameter required", ((ExecuteArg) this.first) != null);
        return new StateHolder2(this, (Step[]) this.second, this.flag);
    }

    /**
     * Set membership is the answer; with checks on, a disagreeing DepthMap only logs a warning.
     */
    public final boolean contains(LayoutNode modifier) {
        boolean contains = ((NodeSet) this.second).contains(modifier);
        if (this.flag) {
            if (((DepthMap) this.first) == null) {
                DepthMap emptyMap = DepthMaps.EMPTY;
                this.first = new DepthMap();
            }
            DepthMap sparseLongArray = (DepthMap) this.first;
            Intrinsics.checkNotNull(sparseLongArray);
            // Warns when exactly one of the set and the map holds the node.
            if (contains != (sparseLongArray.indexOf(modifier) >= 0)) {
                Logs.warn("inconsistency in TreeSet");
            }
        }
        return contains;
    }

    /**
     * Compares the selection ends: start below end is NOT_CROSSED, above is CROSSED, and equal is
     * COLLAPSED. For example, start 5 and end 2 gives CROSSED.
     */
    public final CrossState getCrossStatus() {
        SelectionInfo box = (SelectionInfo) this.second;
        if (box.start < box.end) {
            return CrossState.NOT_CROSSED;
        }
        int i = box.start;
        return i > box.end ? CrossState.CROSSED : CrossState.COLLAPSED;
    }

    /**
     * The property argument is only null-checked; the key comes from second and the default from
     * flag.
     */
    public final Boolean getValue(PropertyRef property) {
        Intrinsics.checkNotNull(property,
                AppUtils.xorToString(new byte[]{}, new byte[]{}));
        return ((SettingsStore) this.first).prefs.getBoolean((String) this.second, this.flag);
    }

    /**
     * Detaches using the range in first, unless update has cleared flag after seeing a different
     * measured range.
     */
    public final void finish() {
        if (this.flag) {
            MigrationState.detach((MigrationState) this.second, (TextRange) this.first);
        }
    }

    /**
     * Always removes from the set and returns that result. With checks on, it also drops the
     * node's DepthMap entry and compares the recorded depth.
     */
    public final boolean remove(LayoutNode modifier) {
        if (!modifier.isAttached()) {
            Logs.warn("DepthSortedSet.remove called on an unattached node");
        }
        boolean remove = ((NodeSet) this.second).remove(modifier);
        if (this.flag) {
            if (((DepthMap) this.first) == null) {
                DepthMap emptyMap = DepthMaps.EMPTY;
                this.first = new DepthMap();
            }
            DepthMap sparseLongArray = (DepthMap) this.first;
            Intrinsics.checkNotNull(sparseLongArray);
            // Only nodes already in the map are checked, so a node never added with checks on is
            // skipped silently.
            if (sparseLongArray.indexOf(modifier) >= 0) {
                int indexOf = sparseLongArray.indexOf(modifier);
                int i = Integer.MAX_VALUE;
                if (!(indexOf >= 0)) {
                    UtilsKt.throwNoSuchElement("There is no key " + modifier + " in the map");
                    throw null;
                }
                int i2 = sparseLongArray.values[indexOf];
                int indexOf2 = sparseLongArray.indexOf(modifier);
                if (indexOf2 >= 0) {
                    sparseLongArray.removeAt(indexOf2);
                }
                // If the set did not hold the node, the comparison is against MAX_VALUE, so a map
                // entry with a real depth logs a warning. For example, recorded depth 3 with set
                // removal false compares 3 to MAX_VALUE and warns.
                if (remove) {
                    i = modifier.depth;
                }
                if (i2 != i) {
                    Logs.warn("invalid node depth");
                }
            }
        }
        return remove;
    }

    /**
     * Writes with apply, which updates the in-memory preferences at once and saves to disk in the
     * background, so a getValue right after sees the new value.
     */
    public final void setValue(PropertyRef property, boolean z) {
        Intrinsics.checkNotNull(property,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        SharedPreferences prefs = ((SettingsStore) this.first).prefs;
        Intrinsics.checkNotNullExpressionValue(prefs, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        String key = (String) this.second;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, z);
        editor.apply();
    }

    /**
     * Measures the new selection through MigrationState and sets the handle type from it: a
     * collapsed range gets a cursor handle, anything else a selection handle.
     */
    public final long update(EditValue bounds, long j, boolean z, Measurer textFieldSelectionLayout) {
        MigrationState mutableAnchoredState = (MigrationState) this.second;
        long measure = MigrationState.measure(mutableAnchoredState, bounds, j, z, false, textFieldSelectionLayout, false, null);
        // Any measured range different from the stored one clears flag for good, so a later finish
        // will not detach.
        if (!TextRange.isSame(measure, (TextRange) this.first)) {
            this.flag = false;
        }
        mutableAnchoredState.setHandleType(TextRange.isCollapsed(measure) ? HandleType.Cursor : HandleType.Selection);
        return measure;
    }

    /**
     * Creates the deque on first use, under the same lock dispatch uses, so no handler is lost to
     * a concurrent poll.
     */
    public final void enqueue(EventHandler anchoredDraggable) {
        synchronized (this.first) {
            if (((ArrayDeque) this.second) == null) {
                this.second = new ArrayDeque();
            }
            ((ArrayDeque) this.second).add(anchoredDraggable);
        }
    }

    /**
     * Runs queued handlers one at a time with the event, until the queue is empty.
     */
    public final void dispatch(Event anchoredDraggableState) {
        synchronized (this.first) {
            // flag marks a dispatch in progress: a nested or concurrent call returns at once, and
            // the running loop also picks up handlers added meanwhile.
            if (((ArrayDeque) this.second) == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        // Each poll happens under the lock, but handle runs outside it, so a handler may enqueue
        // more without deadlocking.
        while (true) {
            EventHandler anchoredDraggable;
            synchronized (this.first) {
                anchoredDraggable = (EventHandler) ((ArrayDeque) this.second).poll();
                if (anchoredDraggable == null) {
                    this.flag = false;
                    return;
                }
            }
            anchoredDraggable.handle(anchoredDraggableState);
        }
    }

    /**
     * Only types 0 and 3 have their own text; every other type uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return ((NodeSet) this.second).toString();
            case 3:
                return "SingleSelectionLayout(isStartHandle=" + this.flag + ", crossed=" + getCrossStatus() + ", info=\n\t" + ((SelectionInfo) this.second) + ')';
            default:
                return super.toString();
        }
    }
}

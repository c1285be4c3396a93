/*
 * Wraps a MeasureResult: size, alignment-line and ruler queries forward to delegate in every mode,
 * while placeChildren runs delegateTask's placement between two updates to the yi1 table. Mode 0
 * stores index in H, places, then prunes table O of entries whose keys sit in P at or past H, or
 * are missing from P. Any other mode stores index in G and calls g only when D.activeRequest is
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class SwitchingTask implements MeasureResult {
    public final int mode;
    public final MeasureResult delegate;
    public final yi1 table;
    public final int index;
    public final MeasureResult delegateTask;

    public SwitchingTask(MeasureResult delegate, yi1 table, int index, MeasureResult delegateTask, int mode) {
        this.mode = mode;
        this.table = table;
        this.index = index;
        this.delegateTask = delegateTask;
        this.delegate = delegate;
    }

    @Override
    public final void placeChildren() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                yi1 slotTable = this.table;
                // H is set before delegateTask places, and the prune afterwards keeps only keys
                // found at positions 0 to H-1 in P.
                slotTable.H = i;
                this.delegateTask.placeChildren();
                NodeVector nodeVector = slotTable.P;
                ScatterTable entries = slotTable.O;
                long[] metadata = entries.metadata;
                // Groups 0 through metadata.length - 2 are scanned; each long packs eight one-byte
                // slot markers.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j = metadata[i2];
                        // Skip groups whose eight slots are all empty or deleted
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // i3 is 8 for every group but the last and 7 for the last: with
                            // metadata of length 3, length is 1, so group 0 scans 8 slots and
                            // group 1 scans 7.
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                // A marker byte below 128 marks an occupied slot; j is a local
                                // copy, so removals below do not disturb this group's scan.
                                if ((255 & j) < 128) {
                                    int i5 = (i2 << 3) + i4;
                                    Object obj = entries.keys[i5];
                                    TrackedValue trackedValue = (TrackedValue) entries.values[i5];
                                    int position = nodeVector.indexOf(obj);
                                    // Keys missing from P, or found at H or later, are dropped;
                                    // keys found before H are kept.
                                    if (position < 0 || position >= slotTable.H) {
                                        if (position >= 0) {
                                            // The key's slot in P is overwritten with
                                            // ModifierResolver.removedMarker rather than shifted
                                            // out, so the other items in P keep their positions.
                                            Object obj2 = ModifierResolver.removedMarker;
                                            Object[] objArr = nodeVector.items;
                                            Object obj3 = objArr[position];
                                            objArr[position] = obj2;
                                        }
                                        // The value is disposed only when slotTable.M.b returns
                                        // true for the key; the entry is removed from O either
                                        // way.
                                        if (slotTable.M.b(obj)) {
                                            trackedValue.dispose();
                                        }
                                        entries.removeAt(i5);
                                    }
                                }
                                j >>= 8;
                            }
                            // Only the last group has i3 below 8, so the scan stops after it.
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
                // g receives G, not the index just stored in H.
                slotTable.g(slotTable.G);
                return;
            default:
                int i6 = this.index;
                yi1 slotTable2 = this.table;
                slotTable2.G = i6;
                this.delegateTask.placeChildren();
                SlotScope slotScope = slotTable2.D;
                int i7 = slotTable2.G;
                // When D has an activeRequest, only G is updated and g is not called.
                if (slotScope.activeRequest == null) {
                    slotTable2.g(i7);
                }
                return;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return this.delegate.getWidth();
            default:
                return this.delegate.getWidth();
        }
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.mode) {
            case 0:
                return this.delegate.getAlignmentLines();
            default:
                return this.delegate.getAlignmentLines();
        }
    }

    @Override
    public final Function1 getRulers() {
        switch (this.mode) {
            case 0:
                return this.delegate.getRulers();
            default:
                return this.delegate.getRulers();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return this.delegate.getHeight();
            default:
                return this.delegate.getHeight();
        }
    }
}

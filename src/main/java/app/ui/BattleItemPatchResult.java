/*
 * Immutable value record for one patched battle item: the .dat path relative to its archive, the
 * patched file, the source and target ids, the target row's bpid, whether the item id changed, and
 * the matching BattleItemBpidChange. equals, hashCode and toString all cover the same seven
 * fields, so two results are equal only when every field matches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class BattleItemPatchResult {
    public final BattleItemBpidChange change;
    public final String relativeDatPath;
    public final boolean itemIdChanged;
    public final File patchedFile;
    public final long sourceId;
    public final long targetId;
    public final long targetRowBpid;

    /**
     * Only relativeDatPath is null-checked here; patchedFile and change are stored as given.
     */
    public BattleItemPatchResult(String relativeDatPath, File patchedFile, long sourceId, long targetId, long targetRowBpid, boolean itemIdChanged, BattleItemBpidChange change) {
        Intrinsics.checkNotNull(relativeDatPath, "relativeDatPath");
        this.relativeDatPath = relativeDatPath;
        this.patchedFile = patchedFile;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.targetRowBpid = targetRowBpid;
        this.itemIdChanged = itemIdChanged;
        this.change = change;
    }

    public final BattleItemBpidChange getChange() {
        return this.change;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BattleItemPatchResult)) {
            return false;
        }
        BattleItemPatchResult battleItemPatchResult = (BattleItemPatchResult) obj;
        // Object fields go through Intrinsics.areEqual, which accepts nulls on either side, while
        // the three ids and the flag are compared with ==.
        return Intrinsics.areEqual(this.relativeDatPath, battleItemPatchResult.relativeDatPath) && Intrinsics.areEqual(this.patchedFile, battleItemPatchResult.patchedFile) && this.sourceId == battleItemPatchResult.sourceId && this.targetId == battleItemPatchResult.targetId && this.targetRowBpid == battleItemPatchResult.targetRowBpid && this.itemIdChanged == battleItemPatchResult.itemIdChanged && Intrinsics.areEqual(this.change, battleItemPatchResult.change);
    }

    public final int hashCode() {
        // Folds the fields in constructor order, starting from relativeDatPath, through ValueUtils
        // helpers with multiplier 31, then adds change's hash; patchedFile and change are
        // dereferenced directly, so both must be non-null when this runs.
        return this.change.hashCode() + ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithLong(ValueUtils.combineHashWithLong(ValueUtils.combineHashWithLong((this.patchedFile.hashCode() + (this.relativeDatPath.hashCode() * 31)) * 31, this.sourceId, 31), this.targetId, 31), this.targetRowBpid, 31), 31, this.itemIdChanged);
    }

    public final String toString() {
        return "BattleItemObjectPatchResult(relativeDatPath=" + this.relativeDatPath + ", patchedFile=" + this.patchedFile + ", sourceId=" + this.sourceId + ", targetId=" + this.targetId + ", targetRowBpid=" + this.targetRowBpid + ", itemIdChanged=" + this.itemIdChanged + ", change=" + this.change + ")";
    }
}

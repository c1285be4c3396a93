/*
 * Immutable record of one file replacement entry: identity and label text, an action, where the
 * file comes from (filename, URL, local source directory or source pak key), where it goes (target
 * path and delete targets), a config string and a config-only flag. The main constructor rejects
 * null for id, name, description, action, deleteTargets, config and sourcePakKey and stores each
 * argument as given; filename, url, targetPath and localSourceDir may be null. The static copy
 * method and the mask constructor both build their result through that constructor, so its null
 * checks apply to them as well. equals, hashCode and toString cover all twelve fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import java.util.List;

public final class FileReplacementItem {
    public final String id;
    public final String name;
    public final String description;
    public final String action;
    public final String filename;
    public final String url;
    public final String targetPath;
    /**
     * Holds the same List reference that was passed in, and copy hands that same reference on to
     * the new item.
     */
    public final List deleteTargets;
    public final String localSourceDir;
    public final String config;
    public final String sourcePakKey;
    public final boolean configOnly;

    /**
     * A null in any checked parameter throws before any field is assigned, so no partly built item
     * is returned.
     */
    public FileReplacementItem(String id, String name, String description, String action, String filename, String url, String targetPath, List deleteTargets, String localSourceDir, String config, String sourcePakKey, boolean configOnly) {
        Intrinsics.checkNotNullParameter(id, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(name, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(description, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(action, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(deleteTargets, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(config, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(sourcePakKey, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        this.id = id;
        this.name = name;
        this.description = description;
        this.action = action;
        this.filename = filename;
        this.url = url;
        this.targetPath = targetPath;
        this.deleteTargets = deleteTargets;
        this.localSourceDir = localSourceDir;
        this.config = config;
        this.sourcePakKey = sourcePakKey;
        this.configOnly = configOnly;
    }

    // Bits of mask pick which values are taken from the source item instead of the arguments.
    public static FileReplacementItem copy(FileReplacementItem item, String name, String filename, String url, String localSourceDir, String config, String sourcePakKey, int mask) {
        // id, description, action, targetPath and deleteTargets always come from item; only the
        // six fields with a mask test can differ. For example mask 0x820 keeps item's url and
        // configOnly and takes name, filename, localSourceDir, config and sourcePakKey from the
        // arguments.
        String newId = item.id;
        String newName = (mask & 2) != 0 ? item.name : name;
        String newDescription = item.description;
        String newAction = item.action;
        String newFilename = (mask & 0x10) != 0 ? item.filename : filename;
        String newUrl = (mask & 0x20) != 0 ? item.url : url;
        String newTargetPath = item.targetPath;
        List newDeleteTargets = item.deleteTargets;
        String newLocalSourceDir = (mask & 0x100) != 0 ? item.localSourceDir : localSourceDir;
        String newConfig = (mask & 0x200) != 0 ? item.config : config;
        String newSourcePakKey = (mask & 0x400) != 0 ? item.sourcePakKey : sourcePakKey;
        // There is no configOnly argument, so with bit 0x800 clear the copy gets false rather than
        // item's value.
        boolean newConfigOnly = (mask & 0x800) != 0 ? item.configOnly : false;
        item.getClass();
        // A null name, config or sourcePakKey argument whose mask bit is clear fails here, before
        // the constructor runs.
        Intrinsics.checkNotNullParameter(newId, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(newName, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(newDescription, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(newAction, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(newDeleteTargets, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(newConfig, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(newSourcePakKey, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        return new FileReplacementItem(newId, newName, newDescription, newAction, newFilename, newUrl, newTargetPath, newDeleteTargets, newLocalSourceDir, newConfig, newSourcePakKey, newConfigOnly);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileReplacementItem)) {
            return false;
        }
        FileReplacementItem fileReplacementItem = (FileReplacementItem) obj;
        // Intrinsics.areEqual treats two nulls as equal, so items that both lack a filename or url
        // still match; deleteTargets is compared with List.equals, element by element in order.
        if (!Intrinsics.areEqual(this.id, fileReplacementItem.id) || !Intrinsics.areEqual(this.name, fileReplacementItem.name) || !Intrinsics.areEqual(this.description, fileReplacementItem.description) || !Intrinsics.areEqual(this.action, fileReplacementItem.action) || !Intrinsics.areEqual(this.filename, fileReplacementItem.filename) || !Intrinsics.areEqual(this.url, fileReplacementItem.url) || !Intrinsics.areEqual(this.targetPath, fileReplacementItem.targetPath) || !Intrinsics.areEqual(this.deleteTargets, fileReplacementItem.deleteTargets) || !Intrinsics.areEqual(this.localSourceDir, fileReplacementItem.localSourceDir) || !Intrinsics.areEqual(this.config, fileReplacementItem.config) || !Intrinsics.areEqual(this.sourcePakKey, fileReplacementItem.sourcePakKey)) {
            return false;
        }
        return this.configOnly == fileReplacementItem.configOnly;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; id is hashed directly because
        // the constructor forbids null there.
        int hash = this.id.hashCode() * 31;
        hash = ValueUtils.combineHashWithString(this.name, hash, 31);
        hash = ValueUtils.combineHashWithString(this.description, hash, 31);
        hash = ValueUtils.combineHashWithString(this.action, hash, 31);
        String str = this.filename;
        // Nullable fields add 0 when null, which keeps two items with null in the same field
        // hashing alike, as equals requires.
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        hash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.targetPath;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        hash = ValueUtils.combineHashWithList(this.deleteTargets, hash, 31);
        String str4 = this.localSourceDir;
        hash = (hash + (str4 != null ? str4.hashCode() : 0)) * 31;
        hash = ValueUtils.combineHashWithString(this.config, hash, 31);
        hash = ValueUtils.combineHashWithString(this.sourcePakKey, hash, 31);
        // configOnly is added last without a further multiply; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.configOnly) + hash;
    }

    @Override
    public final String toString() {
        // Produces text of the form FileReplacementItem(id=..., name=..., ..., configOnly=true),
        // with the fields in declaration order.
        StringBuilder sbStartBuilder = StringBuilders.startBuilder("FileReplacementItem(id=", this.id, ", name=", this.name, ", description=");
        ValueUtils.appendFour(sbStartBuilder, this.description, ", action=", this.action, ", filename=");
        ValueUtils.appendFour(sbStartBuilder, this.filename, ", url=", this.url, ", targetPath=");
        sbStartBuilder.append(this.targetPath);
        sbStartBuilder.append(", deleteTargets=");
        sbStartBuilder.append(this.deleteTargets);
        sbStartBuilder.append(", localSourceDir=");
        ValueUtils.appendFour(sbStartBuilder, this.localSourceDir, ", config=", this.config, ", sourcePakKey=");
        return sbStartBuilder.append(this.sourcePakKey).append(", configOnly=").append(this.configOnly).append(")").toString();
    }

    // Bits of mask mark the arguments that take their default values.
    public FileReplacementItem(String id, String name, String description, String action, String filename, String url, String targetPath, List deleteTargets, String localSourceDir, String config, String sourcePakKey, boolean configOnly, int mask) {
        // Each set bit replaces one argument: 8 the action, 0x10 filename with null, 0x80
        // deleteTargets with an empty list, 0x100 localSourceDir with null, 0x200 config and 0x400
        // sourcePakKey with an empty string, 0x800 configOnly with false; id, name, description,
        // url and targetPath are always taken as passed. For example mask 0x180 gives an item with
        // no delete targets and a null localSourceDir.
        this(id, name, description,
                (mask & 8) != 0 ? AppUtils.xorToString(new byte[]{}, new byte[]{}) : action,
                (mask & 0x10) != 0 ? null : filename, url, targetPath,
                (mask & 0x80) != 0 ? EmptyList.INSTANCE : deleteTargets,
                (mask & 0x100) != 0 ? null : localSourceDir,
                (mask & 0x200) != 0 ? "" : config,
                (mask & 0x400) != 0 ? "" : sourcePakKey,
                (mask & 0x800) != 0 ? false : configOnly);
    }
}

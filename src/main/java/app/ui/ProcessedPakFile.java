/*
 * Immutable result for one processed pak archive: the slot label, the source name, the modified
 * pak file, a list of methods and the .dat paths that were patched. equals and hashCode cover all
 * five fields, and toString prints them in constructor order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ProcessedPakFile {
    public final List methods;
    public final File modifiedPak;
    public final ArrayList patchedDatPaths;
    public final String slotLabel;
    public final String sourceName;

    /**
     * Only the three leading arguments are null-checked; methods and patchedDatPaths must still be
     * non-null, because equals and hashCode call methods on them.
     */
    public ProcessedPakFile(String slotLabel, String sourceName, File modifiedPak, List methods, ArrayList patchedDatPaths) {
        Intrinsics.checkNotNull(slotLabel, "slotLabel");
        Intrinsics.checkNotNull(sourceName, "sourceName");
        Intrinsics.checkNotNull(modifiedPak, "modifiedPak");
        this.slotLabel = slotLabel;
        this.sourceName = sourceName;
        this.modifiedPak = modifiedPak;
        this.methods = methods;
        this.patchedDatPaths = patchedDatPaths;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessedPakFile)) {
            return false;
        }
        ProcessedPakFile processedPakFile = (ProcessedPakFile) obj;
        // The string and file fields use Intrinsics.areEqual, which accepts nulls, while the two
        // lists use their own equals, so element order matters.
        return Intrinsics.areEqual(this.slotLabel, processedPakFile.slotLabel) && Intrinsics.areEqual(this.sourceName, processedPakFile.sourceName) && Intrinsics.areEqual(this.modifiedPak, processedPakFile.modifiedPak) && this.methods.equals(processedPakFile.methods) && this.patchedDatPaths.equals(processedPakFile.patchedDatPaths);
    }

    public final int hashCode() {
        // The hash starts from slotLabel's hash times 31, folds in sourceName, modifiedPak and
        // methods with multiplier 31, then adds the hash of patchedDatPaths.
        return this.patchedDatPaths.hashCode() + ValueUtils.combineHashWithList(this.methods, (this.modifiedPak.hashCode() + ValueUtils.combineHashWithString(this.sourceName, this.slotLabel.hashCode() * 31, 31)) * 31, 31);
    }

    public final String toString() {
        String label = this.slotLabel;
        String source = this.sourceName;
        File file = this.modifiedPak;
        List list = this.methods;
        ArrayList paths = this.patchedDatPaths;
        StringBuilder builder = StringBuilders.builderOf("ProcessedPakFile(slotLabel=", label, ", sourceName=", source, ", modifiedPak=");
        builder.append(file);
        builder.append(", methods=");
        builder.append(list);
        builder.append(", patchedDatPaths=");
        builder.append(paths);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Immutable record describing one detected asset: its kind, a uasset path, an optional uexp path
 * and a table name, with value-based equals, hashCode and toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DetectedPakAsset {
    public final TableType kind;
    public final String uassetPath;
    public final String uexpPath;
    public final String tableName;

    /**
     * Kind, uasset path and table name must be non-null. uexpPath is not checked and may be null,
     * and equals, hashCode and toString all handle a null uexpPath.
     */
    public DetectedPakAsset(TableType kind, String uassetPath, String uexpPath, String tableName) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(uassetPath, "uassetPath");
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        this.kind = kind;
        this.uassetPath = uassetPath;
        this.uexpPath = uexpPath;
        this.tableName = tableName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DetectedPakAsset)) return false;
        DetectedPakAsset that = (DetectedPakAsset) other;
        // Kinds are compared by reference, while the three strings go through a null-tolerant
        // comparison.
        if (this.kind != that.kind) return false;
        if (!Intrinsics.areEqual(this.uassetPath, that.uassetPath)) return false;
        if (!Intrinsics.areEqual(this.uexpPath, that.uexpPath)) return false;
        if (!Intrinsics.areEqual(this.tableName, that.tableName)) return false;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Builds the hash 31-style in field order: kind, uassetPath, then uexpPath, which counts
        // as 0 when null. tableName is added last, with no final multiply.
        int result = this.kind.hashCode() * 31;
        result = ValueUtils.combineHashWithString(this.uassetPath, result, 31);
        String str = this.uexpPath;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        return this.tableName.hashCode() + result2;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DetectedPakAsset(kind=" + this.kind + ", uassetPath=" + this.uassetPath + ", uexpPath=" + this.uexpPath + ", tableName=" + this.tableName + ")";
    }
}

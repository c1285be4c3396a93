/*
 * Immutable record of one prepared pak session: a slot label, a source name, a hash string,
 * working files, a table scan, an optional archive entry and a code table. Equality, hashing and
 * toString all cover the same ten fields. Two sessions are therefore equal only when every field
 * is equal, and hashCode stays consistent with equals.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class PreparedPakSession {
    public final String slotLabel;
    public final String originalName;
    public final String sha256;
    public final File runDir;
    public final File inputPak;
    public final File bmsFile;
    public final File extractDir;
    public final TableScan analysis;
    public final ArchiveInfo hiddenBattleItem;
    public final List codeTable;

    /**
     * Every argument except originalName and hiddenBattleItem goes through Intrinsics.checkNotNullParameter first. hashCode
     * calls hashCode directly on all of those fields, so only these two may be null.
     */
    public PreparedPakSession(String slotLabel, String originalName, String sha256, File runDir, File inputPak, File bmsFile, File extractDir, TableScan analysis, ArchiveInfo hiddenBattleItem, List codeTable) {
        Intrinsics.checkNotNullParameter(slotLabel, "slotLabel");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(runDir, "runDir");
        Intrinsics.checkNotNullParameter(inputPak, "inputPak");
        Intrinsics.checkNotNullParameter(bmsFile, "bmsFile");
        Intrinsics.checkNotNullParameter(extractDir, "extractDir");
        Intrinsics.checkNotNullParameter(analysis, "analysis");
        Intrinsics.checkNotNullParameter(codeTable, "codeTable");
        this.slotLabel = slotLabel;
        this.originalName = originalName;
        this.sha256 = sha256;
        this.runDir = runDir;
        this.inputPak = inputPak;
        this.bmsFile = bmsFile;
        this.extractDir = extractDir;
        this.analysis = analysis;
        this.hiddenBattleItem = hiddenBattleItem;
        this.codeTable = codeTable;
    }

    public final TableScan getAnalysis() {
        return this.analysis;
    }

    public final File getExtractDir() {
        return this.extractDir;
    }

    /**
     * Intrinsics.areEqual is a null-safe equals, so a null originalName or hiddenBattleItem on
     * both sides counts as equal. The File fields compare by abstract pathname, so a relative path
     * and an absolute path to the same file are unequal. codeTable compares element by element, in
     * order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedPakSession)) {
            return false;
        }
        PreparedPakSession preparedPakSession = (PreparedPakSession) obj;
        return Intrinsics.areEqual(this.slotLabel, preparedPakSession.slotLabel) && Intrinsics.areEqual(this.originalName, preparedPakSession.originalName) && Intrinsics.areEqual(this.sha256, preparedPakSession.sha256) && Intrinsics.areEqual(this.runDir, preparedPakSession.runDir) && Intrinsics.areEqual(this.inputPak, preparedPakSession.inputPak) && Intrinsics.areEqual(this.bmsFile, preparedPakSession.bmsFile) && Intrinsics.areEqual(this.extractDir, preparedPakSession.extractDir) && Intrinsics.areEqual(this.analysis, preparedPakSession.analysis) && Intrinsics.areEqual(this.hiddenBattleItem, preparedPakSession.hiddenBattleItem) && Intrinsics.areEqual(this.codeTable, preparedPakSession.codeTable);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // addition: slotLabel, originalName, sha256, then runDir and the remaining files.
        int iCombineHashWithString = ValueUtils.combineHashWithString(this.sha256, ValueUtils.combineHashWithString(this.originalName, this.slotLabel.hashCode() * 31, 31), 31) + this.runDir.hashCode();
        ArchiveInfo hiddenItem = this.hiddenBattleItem;
        // A null hiddenBattleItem contributes 0; overflow wraps around as ordinary int arithmetic
        // does.
        return this.codeTable.hashCode() + ((((this.analysis.hashCode() + ((this.extractDir.hashCode() + ((this.bmsFile.hashCode() + ((this.inputPak.hashCode() + (iCombineHashWithString * 31)) * 31)) * 31)) * 31)) * 31) + (hiddenItem == null ? 0 : hiddenItem.hashCode())) * 31);
    }

    public final String toString() {
        // Output reads PreparedPakSession(slotLabel=..., originalName=..., ..., codeTable=...),
        // and StringBuilder.append prints any null field as null.
        StringBuilder sb = new StringBuilder("PreparedPakSession(slotLabel=");
        sb.append(this.slotLabel);
        sb.append(", originalName=");
        sb.append(this.originalName);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", runDir=");
        sb.append(this.runDir);
        sb.append(", inputPak=");
        sb.append(this.inputPak);
        sb.append(", bmsFile=");
        sb.append(this.bmsFile);
        sb.append(", extractDir=");
        sb.append(this.extractDir);
        sb.append(", analysis=");
        sb.append(this.analysis);
        sb.append(", hiddenBattleItem=");
        sb.append(this.hiddenBattleItem);
        sb.append(", codeTable=");
        sb.append(this.codeTable);
        sb.append(")");
        return sb.toString();
    }
}

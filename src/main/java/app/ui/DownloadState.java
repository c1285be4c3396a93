/*
 * Immutable snapshot of a download: optional remote config, busy flag, optional progress, a status
 * string and an installed flag. copy builds a modified instance by taking each field either from
 * the arguments or from the existing state, according to a bit mask. equals and hashCode cover all
 * five fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadState {
    public final boolean busy;
    public final boolean installed;

    public final RemoteConfig remoteConfig;
    public final Float progress;
    public final String status;


    /**
     * remoteConfig and progress may be null; status is null-checked only in copy, not here.
     */
    public DownloadState(RemoteConfig remoteConfig, boolean busy, Float progress, String str, boolean isInstalled) {
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        this.remoteConfig = remoteConfig;
        this.busy = busy;
        this.progress = progress;
        this.status = str;
        this.installed = isInstalled;
    }

    /**
     * Each set mask bit keeps the existing field: 1 remoteConfig, 2 busy, 4 progress, 8 status, 16
     * installed. Example: mask 15 replaces only installed with the argument; mask 0 takes every
     * value from the arguments.
     */
    public static DownloadState copy(DownloadState downloadState, RemoteConfig remoteConfig2, boolean busy, Float progress, String str, boolean installed, int mask) {
        RemoteConfig remoteConfig3;
        if ((mask & 1) != 0) {
            remoteConfig3 = downloadState.remoteConfig;
        } else {
            remoteConfig3 = remoteConfig2;
        }
        if ((mask & 2) != 0) {
            busy = downloadState.busy;
        }
        if ((mask & 4) != 0) {
            progress = downloadState.progress;
        }
        Float f2 = progress;
        if ((mask & 8) != 0) {
            str = downloadState.status;
        }
        if ((mask & 16) != 0) {
            installed = downloadState.installed;
        }
        downloadState.getClass();
        Float f3 = f2;
        // A null status after mask resolution throws NullPointerException, so callers must pass a
        // non-null string or set bit 8 to keep the old one.
        Intrinsics.checkNotNullParameter(str, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        RemoteConfig remoteConfig4 = remoteConfig3;
        return new DownloadState(remoteConfig4, busy, f3, str, installed);
    }

    public final boolean getInstalled() {
        return this.installed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadState)) {
            return false;
        }
        DownloadState downloadState = (DownloadState) obj;
        if (!Intrinsics.areEqual(this.remoteConfig, downloadState.remoteConfig) || this.busy != downloadState.busy || !Intrinsics.areEqual(this.progress, downloadState.progress) || !Intrinsics.areEqual(this.status, downloadState.status) || this.installed != downloadState.installed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        RemoteConfig remoteConfig2 = this.remoteConfig;
        int i = 0;
        // Null remoteConfig and null progress each contribute 0; busy, progress, status and
        // installed are then folded in that order with multiplier 31.
        int hashCode = ValueUtils.combineHashWithFlag((remoteConfig2 == null ? 0 : remoteConfig2.hashCode()) * 31, 31, this.busy);
        Float f = this.progress;
        if (f != null) {
            i = f.hashCode();
        }
        return Boolean.hashCode(this.installed) + ValueUtils.combineHashWithString(this.status, (hashCode + i) * 31, 31);
    }

    @Override
    public final String toString() {
        return "HdResourcePackDownloadState(remoteConfig=" + this.remoteConfig + ", busy=" + this.busy + ", progress=" + this.progress + ", status=" + this.status + ", installed=" + this.installed + ")";
    }
}

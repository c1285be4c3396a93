/*
 * Value object describing a resolved download: url, file name, size, user agent, cookie header and
 * referer. url, fileName and cookieHeader must be non-null, while userAgent and referer may be
 * null. equals and hashCode use the same six fields, so equal instances hash alike, and toString
 * prints all six in constructor order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedDownload {
    public final String cookieHeader;
    public final String fileName;
    public final long fileSize;
    public final String referer;
    public final String url;
    public final String userAgent;

    public ResolvedDownload(String url, String fileName, long fileSize, String userAgent, String cookieHeader, String referer) {
        Intrinsics.checkNotNull(url, "url");
        Intrinsics.checkNotNull(fileName, "fileName");
        // userAgent and referer are not checked; equals, hashCode and toString each accept null
        // for them.
        Intrinsics.checkNotNull(cookieHeader, "cookieHeader");
        this.url = url;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.userAgent = userAgent;
        this.cookieHeader = cookieHeader;
        this.referer = referer;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference counts as equal without comparing any field.
        if (this != obj) {
            if (!(obj instanceof ResolvedDownload)) {
                return false;
            }
            ResolvedDownload resolvedDownload = (ResolvedDownload) obj;
            // areEqual treats two nulls as equal, which matters for the nullable userAgent and
            // referer.
            if (!Intrinsics.areEqual(this.url, resolvedDownload.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileName, resolvedDownload.fileName)) {
                return false;
            }
            // Sizes are compared as raw longs, so two sizes match only when exactly the same.
            if (this.fileSize != resolvedDownload.fileSize) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userAgent, resolvedDownload.userAgent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cookieHeader, resolvedDownload.cookieHeader)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.referer, resolvedDownload.referer)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: url hash × 31 is folded with fileName, then fileSize; the
        // userAgent hash (0 if null) is added and × 31; cookieHeader is folded in; and the referer
        // hash (0 if null) is added last.
        return (this.referer == null ? 0 : this.referer.hashCode()) + ValueUtils.combineHashWithString(this.cookieHeader, ((this.userAgent == null ? 0 : this.userAgent.hashCode()) + ValueUtils.combineHashWithLong(ValueUtils.combineHashWithString(this.fileName, this.url.hashCode() * 31, 31), this.fileSize, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builderStartBuilder = StringBuilders.startBuilder("ResolvedDownload(url=", this.url, ", fileName=", this.fileName, ", fileSize=");
        builderStartBuilder.append(this.fileSize);
        builderStartBuilder.append(", userAgent=");
        builderStartBuilder.append(this.userAgent);
        // Appends the cookieHeader and referer labels, each followed by its value.
        ValueUtils.appendFour(builderStartBuilder, ", cookieHeader=", this.cookieHeader, ", referer=", this.referer);
        builderStartBuilder.append(")");
        return builderStartBuilder.toString();
    }
}

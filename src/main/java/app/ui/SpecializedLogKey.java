/*
 * Log-site key that pairs a delegate key with a qualifier object; it equals only another such key
 * whose delegate and qualifier are both equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SpecializedLogKey implements LogKey {
    public final LogKey delegate;
    public final Object qualifier;

    public SpecializedLogKey(LogKey delegate, Object qualifier) {
        this.delegate = delegate;
        // A null qualifier fails here with the given message.
        Intrinsics.checkNotNull(qualifier, "log site qualifier");
        this.qualifier = qualifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SpecializedLogKey)) {
            return false;
        }
        SpecializedLogKey o = (SpecializedLogKey) obj;
        return this.delegate.equals(o.delegate) && this.qualifier.equals(o.qualifier);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode() ^ this.qualifier.hashCode();
    }

    @Override
    public final String toString() {
        String d = this.delegate.toString();
        int dLen = d.length();
        String q = this.qualifier.toString();
        // The capacity is exact: the first literal has 33 characters and the middle one 14, which
        // makes 47, plus 3 for the closing "' }".
        StringBuilder b = new StringBuilder(dLen + 47 + q.length() + 3);
        ValueUtils.appendFour(b, "SpecializedLogSiteKey{ delegate='", d, "', qualifier='", q);
        return b.append("' }").toString();
    }
}

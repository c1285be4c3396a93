/*
 * A RequestMapper that, for each MeasureScope, builds an InfiniteRepeatNode from an interval
 * created by the provider plus the fixed alignment and offset. equals and hashCode both cover all
 * three fields, so equal factories hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class NodeFactory3 implements RequestMapper {

    public final NodeProvider provider;
    public final Alignment3 alignment;
    public final long offset;

    public NodeFactory3(NodeProvider provider, Alignment3 alignment, long offset) {
        this.provider = provider;
        this.alignment = alignment;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NodeFactory3) {
            NodeFactory3 other = (NodeFactory3) obj;
            // The provider is compared with null-aware equals, the alignment by reference and the
            // offset by value.
            if (Intrinsics.areEqual(other.provider, this.provider) && other.alignment == this.alignment && other.offset == this.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31: (provider hash * 31 + alignment hash) * 31 + offset
        // hash.
        return Long.hashCode(this.offset) + ((this.alignment.hashCode() + (this.provider.hashCode() * 31)) * 31);
    }

    @Override
    public final Resolver map(MeasureScope measureScope) {
        return new InfiniteRepeatNode(this.provider.createInterval(measureScope), this.alignment, this.offset);
    }
}

/*
 * Represents a node whose root could not be found. It is labelled "<missing root>:" followed by a
 * name, and its type is the given NodeType combined with NodeTypes.MISSING. It keeps a cause
 * exception and a lenient flag. resolve and derive both return new MissingRootEntry children that
 * inherit the cause, so lookups beneath a missing root keep producing missing entries.
 */
package app.ui;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class MissingRootEntry extends AbstractEntry implements Marker9 {
    public final Exception cause;
    public final boolean isLenient;

    public MissingRootEntry(String str, Marker9 marker9, NodeType nodeType, boolean z, ParentNode values) {
        // The child takes its cause from the marker it derives from.
        super("<missing root>:".concat(str), (BaseNode) marker9, NodeType.combine(nodeType, NodeTypes.MISSING), values);
        this.cause = marker9.getCause();
        this.isLenient = z;
    }

    @Override
    public final NodeType getDefaultScope() {
        return NodeTypes.DEFAULT;
    }

    @Override
    public final Exception getCause() {
        return this.cause;
    }

    @Override
    public final JournalStore resolve(String str, NodeType nodeType, ParentNode parent) {
        AtomicReference atomicReference = Registry.reference;
        return derive(str, nodeType, true, parent);
    }

    @Override
    public final MissingRootEntry derive(String str, NodeType nodeType, boolean z, ParentNode parent) {
        boolean z2 = this.isLenient;
        if (z && !z2) {
            AtomicReference atomicReference = Registry.reference;
        }
        // The expression reduces to z or isLenient. A non-lenient parent asked with z false gives
        // a non-lenient child, and resolve always passes true, so resolved children are always
        // lenient.
        return new MissingRootEntry(str, this, nodeType, (z && !z2) || z2, parent);
    }

    /**
     * Root form built from a UUID, a name and an explicit cause; it is never lenient.
     */
    public MissingRootEntry(UUID uuid, String str, String str2, NodeType nodeType, Exception exc, ParentNode values) {
        super("<missing root>:".concat(str2), uuid, str, NodeType.combine(nodeType, NodeTypes.MISSING), values);
        this.cause = exc;
        this.isLenient = false;
    }
}

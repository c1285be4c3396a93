/*
 * A read-only collection with two modes chosen by kind. Kind 0 views the groups of a regex match
 * held in a RegexMatchResult's Matcher. Any other kind views the values of a MapSource. Size,
 * membership, emptiness and iteration each switch on kind, so mr must be the type that matches
 * kind, or the casts fail.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class MultiSourceCollection extends kotlin.collections.AbstractCollection {
    public final int kind;
    public final Object mr;

    public MultiSourceCollection(int kind, Object mr) {
        super();
        this.kind = kind;
        this.mr = mr;
    }

    /**
     * A group that took no part in the match has a Matcher start of -1, so a negative range start
     * makes this return null rather than a group.
     */
    public RegexGroup groupAt(int i) {
        Matcher matcher = ((RegexMatchResult) mr).matcher;
        int start = matcher.start(i);
        int end = matcher.end(i);
        IntRangeFactory range = NodeSetter.rangeUntil(start, end);
        if (range.first < 0) {
            return null;
        } else {
            String value = matcher.group(i);
            Intrinsics.checkNotNullExpressionValue(value, "group(...)");
            return new RegexGroup(value, range);
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                Matcher matcher = ((RegexMatchResult) mr).matcher;
                // groupCount leaves out group 0, the whole match, hence the +1. For the pattern
                // "(a)(b)", groupCount is 2 and the size is 3.
                return matcher.groupCount() + 1;
            default:
                MapSource f = (MapSource) mr;
                f.getClass();
                return f.entryCount;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                // Null is passed on to the inherited contains, while any other non-RegexGroup
                // value is rejected at once.
                if (element != null && !(element instanceof RegexGroup)) {
                    return false;
                } else {
                    return super.contains((RegexGroup) element);
                }
            default:
                return ((MapSource) mr).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                // Group 0 always exists, so a match view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // Iterates the indices 0 to size-1 lazily, mapping each index through a function
                // object bound to this collection.
                return new MappedIterator(
                    SequenceOps.map(
                        kotlin.collections.CollectionsKt.asSequence(
                            ModifierResolver.indicesOf(this)
                        ),
                        new SwitchFunction2(26, this)
                    )
                );
            default:
                tk3 root = ((MapSource) mr).root;
                // Eight cursors are created up front and handed, together with the trie root, to
                // the values iterator.
                NodeCursor[] trieIterators = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    trieIterators[i] = new ValueCursor(2);
                }
                return new MapValuesIterator(root, trieIterators);
        }
    }
}

/*
 * Adapts several kinds of source into a Kotlin Sequence, with kind choosing how iterator() reads
 * source.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class MultiSourceIterable implements Sequence {
    public final int kind;
    public final Object source;

    public MultiSourceIterable(int i, Object o) {
        this.kind = i;
        this.source = o;
    }

    @Override
    public final Iterator iterator() {
        // Kind 3 returns the stored Iterator itself, so repeated calls share one position; kind 2
        // runs the Function2 as a sequence builder through SequencesKt.iterator; any unlisted kind
        // treats source as text for LineIterator.
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return new MultiSourceAdapter(this);
            case 2:
                return SequencesKt.iterator((Function2) (Function2) this.source);
            case 3:
                return (Iterator) this.source;
            default:
                return new LineIterator((CharSequence) this.source);
        }
    }

    public MultiSourceIterable(Function2 block) {
        this.kind = 2;
        this.source = (Function2) block;
    }
}

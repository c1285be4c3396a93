package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/** What a lazy column's content declares: runs of items, each with its key, content type and composable content. */
public final class LazyListScope {
    final ArrayList<Interval> intervals = new ArrayList<>();
    int count;

    /** count items; key and contentType (index -> value) may be null; itemContent is (scope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, ComposableBlock itemContent) {
        intervals.add(new Interval(this.count, count, key, itemContent));
        this.count += count;
    }

    Interval intervalOf(int index) {
        for (Interval interval : intervals) {
            if (index < interval.start + interval.count) {
                return interval;
            }
        }
        throw new IndexOutOfBoundsException("item " + index + " of " + count);
    }

    /** The key of the item: its interval's key of the local index, or the index. */
    Object keyOf(int index) {
        Interval interval = intervalOf(index);
        return interval.key != null ? interval.key.invoke(index - interval.start) : (Object) index;
    }

    static final class Interval {
        final int start;
        final int count;
        final Function1 key;
        final ComposableBlock content;

        Interval(int start, int count, Function1 key, ComposableBlock content) {
            this.start = start;
            this.count = count;
            this.key = key;
            this.content = content;
        }
    }
}

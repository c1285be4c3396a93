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

    /** One item with an optional key; content is (scope, composer, changed). */
    public void item(Object key, Object contentType, ComposableBlock content) {
        items(1, key != null ? index -> key : null, contentType != null ? index -> contentType : null,
                new ComposableBlock(-1010194746, true, (kotlin.jvm.functions.Function4) (scope, index, composer, changed) -> content.invoke(scope, composer, changed)));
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

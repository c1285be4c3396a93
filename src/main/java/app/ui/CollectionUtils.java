/*
 * Static helpers over lists, sets and iterables, plus renderContent, which lays content out in a
 * box aligned top-start. Most helpers build a new list or set. toCollection and both addAll
 * methods add into the destination they are given instead, and build wraps its builder rather than
 * copying it. first and last throw NoSuchElementException on an empty list, while firstOrNull and
 * getOrNull return null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** Static collection helpers (Kotlin's kotlin.collections extensions as the files call them). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The content in a box (ComposeInvoker2 restarts it); bit 1 of defaults: no modifier given. */
    public static void renderContent(Combinable modifier, kotlin.jvm.functions.Function2 content, TaskProvider composer, int changed, int defaults) {
        Surface.layout((defaults & 1) != 0 ? Combinable.EMPTY : modifier, BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false), content, composer);
    }

    /** A list to fill, then freeze with {@link #build}. */
    public static ArrayList newListBuilder() {
        return new ArrayList<>();
    }

    /** The filled list, read-only. */
    public static List build(List builder) {
        // This is a view, not a copy: later adds to builder show through it, and writes through it
        // throw UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(builder);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
        // The cast holds because toList always builds an ArrayList.
        return (ArrayList<T>) toList(items);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return (ArrayList<T>) toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return toMutableSet(items);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        // LinkedHashSet drops duplicates by equals and keeps first-seen order; toSet hands back
        // this same mutable set.
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> items, C destination) {
        for (T item : items) {
            destination.add(item);
        }
        return destination;
    }

    public static <T> boolean addAll(Collection<? super T> destination, Iterable<? extends T> items) {
        boolean changed = false;
        for (T item : items) {
            // The result is true if any single add reported a change; adding items a set already
            // holds gives false.
            changed |= destination.add(item);
        }
        return changed;
    }

    public static <T> boolean addAll(Collection<? super T> destination, T[] items) {
        return destination.addAll(Arrays.asList(items));
    }

    public static <T> T first(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        // An out-of-range index gives null instead of throwing, and so does a stored null.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> List<T> dropLast(List<? extends T> list) {
        // Math.max turns an empty list's end index of -1 into 0, so the result is an empty list.
        return new ArrayList<>(list.subList(0, Math.max(0, list.size() - 1)));
    }

    public static <T> List<T> takeLast(int count, List<? extends T> list) {
        // A count above the size copies the whole list: count 5 on [a, b, c] starts at max(0, -2)
        // = 0.
        return new ArrayList<>(list.subList(Math.max(0, list.size() - count), list.size()));
    }

    public static <T> List<T> take(int count, Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        Iterator<? extends T> it = items.iterator();
        // Stops once count items are taken, without pulling more from the iterator; a count of 0
        // gives an empty list.
        while (list.size() < count && it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }

    /** The element followed by the list's items. */
    public static <T> List<T> combine(T element, List<? extends T> list) {
        ArrayList<T> result = new ArrayList<>(list.size() + 1);
        result.add(element);
        result.addAll(list);
        return result;
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        ArrayList<T> list = new ArrayList<>(items.size() + 1);
        list.addAll(items);
        list.add(element);
        return list;
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> list = new ArrayList<>(first);
        addAll(list, second);
        return list;
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        // Keeps first occurrences in order, so [b, a, b] gives [b, a].
        return new ArrayList<>(toMutableSet(items));
    }

    public static <T> List<List<T>> chunked(Iterable<? extends T> items, int size) {
        ArrayList<List<T>> chunks = new ArrayList<>();
        ArrayList<T> current = new ArrayList<>(size);
        for (T item : items) {
            current.add(item);
            // Example: size 2 over [1, 2, 3] gives [[1, 2], [3]], and only the last chunk can be
            // shorter.
            if (current.size() == size) {
                chunks.add(current);
                current = new ArrayList<>(size);
            }
        }
        // An empty iterable therefore gives no chunks rather than one empty chunk.
        if (!current.isEmpty()) {
            chunks.add(current);
        }
        return chunks;
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** Joins the items; mask bits 2/4/32 (Kotlin's default mask) mean prefix/postfix/transform were left out. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        // Example: items [1, 2] with separator ", ", prefix "[", postfix "]", mask 0 and no
        // transform give "[1, 2]"; with mask 2 the prefix is dropped even when one is passed.
        builder.append(prefix == null || (mask & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            // The separator goes before every item except the first, so none trails.
            if (count++ > 0) {
                builder.append(separator);
            }
            Object value = transform != null && (mask & 32) == 0 ? transform.invoke(item) : item;
            // A CharSequence is appended as it is; anything else, null included, goes through
            // String.valueOf, so null becomes "null".
            builder.append(value instanceof CharSequence ? (CharSequence) value : String.valueOf(value));
        }
        builder.append(postfix == null || (mask & 4) != 0 ? "" : postfix);
        return builder.toString();
    }
}

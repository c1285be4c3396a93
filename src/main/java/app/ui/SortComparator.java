/*
 * A single Comparator whose kind field selects one of 30 orderings: kinds 0 to 28 plus a default.
 * They cover focus nodes by layout-tree position, semantics nodes by bounds, layout nodes by
 * depth, keyed records, case-folded file and zip names, provider versions, and typed scalar
 * values. Only six kinds have shared static instances; the others are obtained by passing the kind
 * to the constructor. Elements must match the kind's expected type, or the casts throw
 * ClassCastException.
 */
package app.ui;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;

public final class SortComparator implements Comparator {
    public static final SortComparator FOCUS_HIERARCHY;
    public static final SortComparator BOUNDS_TOP_LEFT;
    public static final SortComparator Z_ORDER;
    public static final SortComparator BOUNDS_BOTTOM_RIGHT;
    public static final SortComparator ROWS_BY_TOP;
    public static final SortComparator LONG_VALUES;

    /**
     * Any value outside 0 to 28 falls to the default Long comparison.
     */
    public final int kind;

    public SortComparator(int id) {
        kind = id;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int index;
        Object[] path1;
        Object[] path2;
        switch (kind) {
            case 0: /* FOCUS_HIERARCHY */
                FocusNode node1 = (FocusNode) o1;
                FocusNode node2 = (FocusNode) o2;
                // Attached nodes sort before detached ones, and two detached nodes compare equal.
                if (node1.isAttached() && node2.isAttached()) {
                    LayoutNode aNode = node1.requireLayoutNode();
                    LayoutNode bNode = node2.requireLayoutNode();
                    if (Intrinsics.areEqual(aNode, bNode)) {
                        return 0;
                    }
                    // Build both ancestor paths root-first, then compare at the first divergence.
                    path1 = new LayoutNode[16];
                    // Each node is inserted at index 0, shifting earlier entries right, so path1
                    // ends up root-first. For aNode with parent P under root R, it goes [aNode],
                    // then [P, aNode], then [R, P, aNode].
                    int size = path1.length;
                    index = 0;
                    LayoutNode node;
                    for (node = aNode; node != null; node = node.getParent()) {
                        // When the array is full, it grows to the larger of the needed size and
                        // double the current length before the next prepend.
                        if (index + 1 > size) {
                            var path1New = new Object[Math.max(index + 1, size * 2)];
                            System.arraycopy(path1, 0, path1New, 0, size);
                            size = path1New.length;
                            path1 = path1New;
                        }
                        if (index != 0) {
                            System.arraycopy(path1, 0, path1, 0 + 1, index + (0));
                        }
                        path1[0] = node;
                        ++index;
                    }
                    path2 = new LayoutNode[16];
                    int i = 0;
                    LayoutNode node2a;
                    for (node2a = bNode; node2a != null; node2a = node2a.getParent()) {
                        if (i + 1 > path2.length) {
                            Object[] newArray = new Object[Math.max(i + 1, path2.length * 2)];
                            System.arraycopy(path2, 0, newArray, 0, path2.length);
                            path2 = newArray;
                        }
                        if (i != 0) {
                            System.arraycopy(path2, 0, path2, 0 + 1, i + (0));
                        }
                        path2[0] = node2a;
                        ++i;
                    }
                    // min is the last index both paths have. The loop walks down from the roots
                    // until the entries differ, then orders by the place order of the two
                    // diverging nodes. For [R, A, X] and [R, B], index 0 matches, and A and B are
                    // compared at index 1.
                    int min = Math.min(index - 1, i - 1);
                    if (min >= 0) {
                        for (int j = 0; ; ++j) {
                            if (!Intrinsics.areEqual(path1[j], path2[j])) {
                                return Intrinsics.compare(((LayoutNode) path1[j]).getPlaceOrder(), ((LayoutNode) path2[j]).getPlaceOrder());
                            }
                            if (j == min) {
                                break;
                            }
                        }
                    }
                    // Reached only when the shorter path is a prefix of the longer one, meaning
                    // one node is an ancestor of the other. The same-node case already returned 0.
                    throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                } else if (node1.isAttached()) {
                    return -1;
                } else {
                    return node2.isAttached() ? 1 : 0;
                }

            case 1: /* BOUNDS_TOP_LEFT */
                SemanticsNode a = (SemanticsNode) o1;
                SemanticsNode b = (SemanticsNode) o2;
                Bounds rA = a.getBoundsInRoot();
                Bounds rB = b.getBoundsInRoot();
                // Ascending by left, then top, then bottom, then right. For equal lefts of 10 with
                // tops 5 and 8, the node with top 5 comes first.
                index = Float.compare(rA.left, rB.left);
                if (index == 0) {
                    index = Float.compare(rA.top, rB.top);
                    if (index == 0) {
                        index = Float.compare(rA.bottom, rB.bottom);
                        if (index == 0) {
                            index = Float.compare(rA.right, rB.right);
                        }
                    }
                }
                return index;

            case 2: /* Z_ORDER */
                LayoutNode nodeA = (LayoutNode) o1;
                LayoutNode nodeB = (LayoutNode) o2;
                // Deeper nodes come first because the arguments are swapped, and equal depths fall
                // back to hashCode. Case 15 is the same order with shallower nodes first.
                index = Intrinsics.compare(nodeB.depth, nodeA.depth);
                return index == 0 ? Intrinsics.compare(nodeA.hashCode(), nodeB.hashCode()) : index;

            case 3: /* BOUNDS_BOTTOM_RIGHT */
                a = (SemanticsNode) o1;
                b = (SemanticsNode) o2;
                rA = a.getBoundsInRoot();
                rB = b.getBoundsInRoot();
                // Right is compared descending and left descending, with top and bottom ascending,
                // giving a right-to-left mirror of case 1.
                index = Float.compare(rB.right, rA.right);
                if (index == 0) {
                    index = Float.compare(rA.top, rB.top);
                    if (index == 0) {
                        index = Float.compare(rA.bottom, rB.bottom);
                        if (index == 0) {
                            index = Float.compare(rB.left, rA.left);
                        }
                    }
                }
                return index;

            case 4: /* ROWS_BY_TOP */
                Pair2 rowA = (Pair2) o1;
                Pair2 rowB = (Pair2) o2;
                // Rows are ordered by the top of the Bounds in each pair's first slot, then by its
                // bottom.
                index = Float.compare(((Bounds) rowA.first).top, ((Bounds) rowB.first).top);
                return index == 0 ? Float.compare(((Bounds) rowA.first).bottom, ((Bounds) rowB.first).bottom) : index;

            case 5:
                return ComparisonsKt.compareValues((Comparable) ((KeyedEntry) o1).getKey(), (Comparable) ((KeyedEntry) o2).getKey());

            case 6:
                return ComparisonsKt.compareValues((Comparable) ((KeyedEntry) o1).getKey(), (Comparable) ((KeyedEntry) o2).getKey());

            case 7:
                // Swapped arguments give descending order of strongMatches. Kotlin's compareValues
                // places null before non-null.
                return ComparisonsKt.compareValues(((BpidCandidate) o2).strongMatches, ((BpidCandidate) o1).strongMatches);

            case 8:
                return ComparisonsKt.compareValues(((BattleItemRow) o1).start, ((BattleItemRow) o2).start);

            case 9:
                // Compares characters from index 4 onwards, then by length.
                var left = (String) o1;
                var right = (String) o2;
                Intrinsics.checkNotNullParameter(left, "");
                Intrinsics.checkNotNullParameter(right, "");
                int minLen = Math.min(left.length(), right.length());
                // The first four characters are skipped. If either string has five or fewer
                // characters, only the lengths decide. For example, "abcdX1" and "zzzzX2" pass X
                // and then give -1 on '1' < '2'.
                int i = 4;
                while (true) {
                    if (i < minLen) {
                        char charA = left.charAt(i);
                        char charB = right.charAt(i);
                        if (charA == charB) {
                            ++i;
                            continue;
                        }
                        return Intrinsics.compare(charA, charB) < 0 ? -1 : 1;
                    }
                    break;
                }
                int lenA = left.length();
                int lenB = right.length();
                if (lenA == lenB) {
                    return 0;
                }
                return lenA < lenB ? -1 : 1;

            case 10:
                return ComparisonsKt.compareValues(((Identifier) o1).value, ((Identifier) o2).value);

            case 11:
                return ComparisonsKt.compareValues(((Identifier) o1).value, ((Identifier) o2).value);

            case 12:
                return ComparisonsKt.compareValues(((OrderedValue) o1).order, ((OrderedValue) o2).order);

            case 13:
                return ComparisonsKt.compareValues(((OrderedValue) ((Map.Entry) o1).getValue()).order, ((OrderedValue) ((Map.Entry) o2).getValue()).order);

            case 14:
                ProviderEntry f1 = (ProviderEntry) o1;
                ProviderEntry f2 = (ProviderEntry) o2;
                // A provider with this name sorts after every other provider.
                if ("Fallback-Cronet-Provider".equals(f1.provider.getProviderName())) {
                    return 1;
                } else if ("Fallback-Cronet-Provider".equals(f2.provider.getProviderName())) {
                    return -1;
                } else {
                    String v1 = f1.provider.getProviderVersion();
                    String v2 = f2.provider.getProviderVersion();
                    if (v1 == null || v2 == null) {
                        throw new IllegalArgumentException("The input values cannot be null");
                    }
                    // Versions are split on dots and compared segment by segment as integers, with
                    // higher values first. For "2.10" and "2.9", 10 beats 9, so "2.10" comes
                    // first. If all shared segments match, the longer version comes first, so
                    // "1.2.1" precedes "1.2".
                    String[] split1 = v1.split("\\.");
                    String[] split2 = v2.split("\\.");
                    for (int j = 0; j < split1.length && j < split2.length; ++j) {
                        try {
                            int n1 = Integer.parseInt(split1[j]);
                            int n2 = Integer.parseInt(split2[j]);
                            if (n1 != n2) {
                                return -Integer.signum(n1 - n2);
                            }
                        } catch (NumberFormatException ex) {
                            // A non-numeric segment, such as "1.beta", is rethrown as
                            // IllegalArgumentException with the original parse error as its cause.
                            throw new IllegalArgumentException(
                                    "Unable to convert version segments into integers: " + split1[j] + " & " + split2[j],
                                    ex);
                        }
                    }
                    final int signum = Integer.signum(split1.length - split2.length);
                    return -signum;
                }

            case 15:
                nodeA = (LayoutNode) o1;
                nodeB = (LayoutNode) o2;
                index = Intrinsics.compare(nodeA.depth, nodeB.depth);
                return index == 0 ? Intrinsics.compare(nodeA.hashCode(), nodeB.hashCode()) : index;

            case 16:
                return ComparisonsKt.compareValues(((Area) o1).content.getSortKey(), ((Area) o2).content.getSortKey());

            case 17:
                return ComparisonsKt.compareValues(((HeaderItem) o1).id, ((HeaderItem) o2).id);

            case 18:
                return ComparisonsKt.compareValues(((HeaderItem) o1).id, ((HeaderItem) o2).id);

            case 19:
                return ComparisonsKt.compareValues(((HeaderItem) o1).id, ((HeaderItem) o2).id);

            case 20:
                return ComparisonsKt.compareValues(((HeaderItem) o1).id, ((HeaderItem) o2).id);

            case 21:
                LinkedNode n1 = (LinkedNode) o1;
                LinkedNode n2 = (LinkedNode) o2;
                // Ascending by weight, using the sign of the difference.
                return n1.weight - n2.weight;

            case 22:
                // Names are lower-cased with Locale.ROOT so the order does not change with the
                // device's default locale. Case 23 does the same for zip entries, and cases 24 and
                // 25 repeat this file-name order.
                String s1 = ((File) o1).getName();
                Intrinsics.checkNotNullExpressionValue(s1, "getName(...)");
                Locale locale = Locale.ROOT;
                String lower1 = s1.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lower1, "toLowerCase(...)");
                String s2 = ((File) o2).getName();
                Intrinsics.checkNotNullExpressionValue(s2, "getName(...)");
                String lower2 = s2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lower2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lower1, lower2);

            case 23:
                String name1 = ((ZipEntry) o1).getName();
                Intrinsics.checkNotNullExpressionValue(name1, "getName(...)");
                Locale rootLocale = Locale.ROOT;
                String lowerName1 = name1.toLowerCase(rootLocale);
                Intrinsics.checkNotNullExpressionValue(lowerName1, "toLowerCase(...)");
                String name2 = ((ZipEntry) o2).getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                String lowerName2 = name2.toLowerCase(rootLocale);
                Intrinsics.checkNotNullExpressionValue(lowerName2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerName1, lowerName2);

            case 24:
                name1 = ((File) o1).getName();
                Intrinsics.checkNotNullExpressionValue(name1, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                rootLocale = Locale.ROOT;
                lowerName1 = name1.toLowerCase(rootLocale);
                Intrinsics.checkNotNullExpressionValue(lowerName1, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                name2 = ((File) o2).getName();
                Intrinsics.checkNotNullExpressionValue(name2, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                lowerName2 = name2.toLowerCase(rootLocale);
                Intrinsics.checkNotNullExpressionValue(lowerName2, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                return ComparisonsKt.compareValues(lowerName1, lowerName2);

            case 25:
                name1 = ((File) o1).getName();
                Intrinsics.checkNotNullExpressionValue(name1, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                rootLocale = Locale.ROOT;
                lowerName1 = name1.toLowerCase(rootLocale);
                Intrinsics.checkNotNullExpressionValue(lowerName1, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                name2 = ((File) o2).getName();
                Intrinsics.checkNotNullExpressionValue(name2, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                lowerName2 = name2.toLowerCase(rootLocale);
                Intrinsics.checkNotNullExpressionValue(lowerName2, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                return ComparisonsKt.compareValues(lowerName1, lowerName2);

            case 26:
                return ComparisonsKt.compareValues(((SortableItem) o1).key, ((SortableItem) o2).key);

            case 27:
                // typeOf gives a type code for each value. Equal codes choose the natural order of
                // Boolean, String, Long or Double through ordinalOf. Different codes, both
                // non-zero, are ordered by the difference of the codes. Every other path executes
                // throw null, which raises NullPointerException.
                int a1 = StringBuilders.typeOf(o1);
                int a2 = StringBuilders.typeOf(o2);
                if (a1 == a2) {
                    final int a3 = StringBuilders.ordinalOf(a1);
                    if (a3 != 0) {
                        if (a3 != 1) {
                            if (a3 != 2) {
                                if (a3 != 3) {
                                    throw null;
                                }
                                return ((Double) o1).compareTo((Double) o2);
                            }

                            return ((Long) o1).compareTo((Long) o2);
                        }
                        return ((String) o1).compareTo((String) o2);
                    }
                    return ((Boolean) o1).compareTo((Boolean) o2);
                } else {
                    if (a1 != 0) {
                        if (a2 != 0) {
                            return a1 - a2;
                        }
                    }
                    throw null;
                }
            case 28:
                // Map entries are ordered by their String keys in natural order.
                return ((String) ((Map.Entry) o1).getKey()).compareTo((String) ((Map.Entry) o2).getKey());

            default:
                // The default unboxes both arguments as Long. It serves LONG_VALUES, whose kind is
                // 29.
                return Long.compare((Long) o1, (Long) o2);
        }
    }

    static {
        // Only these six kinds are shared. Kinds 5 to 28 are created on demand through the
        // constructor.
        FOCUS_HIERARCHY = new SortComparator(0);
        BOUNDS_TOP_LEFT = new SortComparator(1);
        Z_ORDER = new SortComparator(2);
        BOUNDS_BOTTOM_RIGHT = new SortComparator(3);
        ROWS_BY_TOP = new SortComparator(4);
        LONG_VALUES = new SortComparator(29);
    }
}

/*
 * Describes a serialized type by name: an element count, per-index element names and element
 * descriptors, and a list of child descriptors. One constructor reads these from a
 * DescriptorBuilder, and the other copies another descriptor's elements under a new name with no
 * children. Equality compares name, children, count and each element's name and icon. The matching
 * hash is computed once and cached.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SerialDescriptorImpl implements ItemList3 {
    public final String serialName;
    public final ItemList3[] childDescriptors;
    public final ItemList3[] elementsArray;
    public final int elementCount;
    public final String[] elementNames;
    public final Lazy hashLazy;

    /**
     * elementCount is stored as given and is not checked against the builder's lists. getNameAt
     * and getItemAt index the arrays directly, so an index outside an array throws
     * ArrayIndexOutOfBoundsException.
     */
    public SerialDescriptorImpl(String serialName, int elementCount, List list, DescriptorBuilder evalContext) {
        String text = serialName;
        int count = elementCount;
        this.serialName = text;
        this.elementCount = count;
        ArrayList keyList = (ArrayList) evalContext.elementNames;
        Intrinsics.checkNotNullParameter(keyList, "<this>");
        HashSet tempSet = new HashSet(CapacityCalculator.mapCapacity(CollectionMapper.sizeOrDefault(keyList, 12)));
        CollectionUtils.toCollection(keyList, tempSet);
        // Names keep the builder's list order, so elementNames[i] lines up with elementsArray[i]
        // as long as the builder added them in step.
        this.elementNames = (String[]) keyList.toArray(new String[0]);
        this.elementsArray = SharedStatics.toArrayOrEmpty((ArrayList) evalContext.elementDescriptors);
        Object[] tokenStack = ((ArrayList) evalContext.elementLists).toArray(new List[0]);
        ArrayList flagList = (ArrayList) evalContext.elementFlags;
        Intrinsics.checkNotNullParameter(flagList, "<this>");
        boolean[] trueFlags = new boolean[flagList.size()];
        int index = 0;
        Iterator flagIter = flagList.iterator();
        // Each flag is unboxed, so a null entry throws NullPointerException.
        while (flagIter.hasNext()) {
            trueFlags[index] = ((Boolean) flagIter.next()).booleanValue();
            index++;
        }
        String[] names = this.elementNames;
        Intrinsics.checkNotNullParameter(names, "<this>");
        // Names are paired with their positions: names a and b give the pairs (a, 0) and (b, 1).
        IndexedIterable seq = new IndexedIterable(0, new ActionDispatcher2(2, names));
        ArrayList pairList = new ArrayList(CollectionMapper.sizeOrDefault(seq, 10));
        Iterator iter = seq.iterator();
        while (true) {
            IteratorAdapter adapter = (IteratorAdapter) iter;
            if (!adapter.source.hasNext()) {
                break;
            }
            IndexedValue entry = (IndexedValue) adapter.next();
            pairList.add(new Pair2(entry.value, entry.index));
        }
        CapacityCalculator.toMap(pairList);
        this.childDescriptors = SharedStatics.toArrayOrEmpty(list);

        // The hash is computed on the first hashCode call and reused afterward.
        this.hashLazy = LazyKt.lazy(() -> hashOf(this));
    }

    /** The elements of original under a new serial name (SerialUtils.wrapDescriptor). */
    public SerialDescriptorImpl(String serialName, ItemList3 original) {
        this.serialName = serialName;
        this.elementCount = original.getCount();
        this.elementNames = new String[this.elementCount];
        this.elementsArray = new ItemList3[this.elementCount];
        for (int i = 0; i < this.elementCount; i++) {
            this.elementNames[i] = original.getNameAt(i);
            this.elementsArray[i] = original.getItemAt(i);
        }
        // With no children, a copy equals only descriptors whose child array is also empty.
        this.childDescriptors = new ItemList3[0];
        this.hashLazy = LazyKt.lazy(() -> hashOf(this));
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public final IconSpec getIcon() {
        return IconSpecs.STANDARD;
    }

    @Override
    public final int getCount() {
        return this.elementCount;
    }

    @Override
    public final String getNameAt(int index) {
        return this.elementNames[index];
    }

    @Override
    public final ItemList3 getItemAt(int index) {
        return this.elementsArray[index];
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another SerialDescriptorImpl can be equal, and children are compared element by
        // element with Arrays.equals.
        if (other instanceof SerialDescriptorImpl) {
            ItemList3 desc = (ItemList3) other;
            String otherName = desc.getName();
            boolean sameName = this.serialName.equals(otherName);
            if (sameName) {
                SerialDescriptorImpl otherImpl = (SerialDescriptorImpl) other;
                ItemList3[] otherChildren = otherImpl.childDescriptors;
                if (Arrays.equals(this.childDescriptors, otherChildren)) {
                    int otherCount = desc.getCount();
                    int thisCount = this.elementCount;
                    if (thisCount == otherCount) {
                        int i = 0;
                        // At each index, the element descriptors' own names are compared, not the
                        // elementNames entries, and then their icons. The first difference returns
                        // false.
                        while (i < thisCount) {
                            String n1 = this.elementsArray[i].getName();
                            CharSequence n2 = desc.getItemAt(i).getName();
                            if (!Intrinsics.areEqual(n1, n2)) return false;
                            IconSpec i1 = this.elementsArray[i].getIcon();
                            IconSpec i2 = desc.getItemAt(i).getIcon();
                            boolean sameIcon = Intrinsics.areEqual(i1, i2);
                            if (!sameIcon) return false;
                            i++;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Equal descriptors (same name, children, element names and kinds) give the same hash. */
    private static Integer hashOf(SerialDescriptorImpl descriptor) {
        int result = descriptor.serialName.hashCode() * 31 + Arrays.hashCode(descriptor.childDescriptors);
        for (ItemList3 element : descriptor.elementsArray) {
            // String.valueOf hashes a null name as the text null, and Objects.hashCode gives 0 for
            // a null icon. A name A with no children and no elements hashes to 65 * 31 + 1 = 2016.
            result = result * 31 + String.valueOf(element.getName()).hashCode();
            result = result * 31 + java.util.Objects.hashCode(element.getIcon());
        }
        return result;
    }

    public final int hashCode() {
        return ((Number) this.hashLazy.getValue()).intValue();
    }

    public final String toString() {
        String prefix = this.serialName.concat("(");
        // Renders the serial name and an opening parenthesis, then one entry per index from 0 to
        // elementCount - 1 produced by DispatchFunction2, joined with comma-space, then a closing
        // parenthesis.
        return CollectionUtils.joinToString(RangesKt.until(0, this.elementCount), ", ", prefix, ")", new DispatchFunction2(16, this), 24);
    }
}

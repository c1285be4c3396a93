/*
 * Names are kept in the order addElement is called. getNameAt(i) gives the i-th name added, and
 * getCount gives how many have been added so far.
 */
package app.ui;

import java.util.ArrayList;

/** Describes a serializable class by its serial name and the names of its elements, added in order. */
public final class GeneratedDescriptor implements ItemList3 {
    public final String serialName;
    private final ArrayList<String> elementNames = new ArrayList<>();

    public GeneratedDescriptor(String serialName) {
        this.serialName = serialName;
    }

    public final void addElement(String name) {
        this.elementNames.add(name);
    }

    @Override
    public String getName() {
        return this.serialName;
    }

    @Override
    public IconSpec getIcon() {
        return IconSpecs.STANDARD;
    }

    @Override
    public int getCount() {
        return this.elementNames.size();
    }

    @Override
    public String getNameAt(int index) {
        // An index outside 0..getCount()-1 throws ArrayList's IndexOutOfBoundsException.
        return this.elementNames.get(index);
    }

    @Override
    public ItemList3 getItemAt(int index) {
        // Every index throws here, even a valid one.
        throw new UnsupportedOperationException("Element descriptors are given by the class's serializer");
    }
}

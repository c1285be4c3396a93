/*
 * Describes a list by a single element slot, named by its index as a string. Every index resolves
 * to the same element descriptor.
 */
package app.ui;

/** Describes a list: one element kind, its elements named by their index. */
public final class ListDescriptor implements ItemList3 {
    public final ItemList3 elementDescriptor;

    public ListDescriptor(ItemList3 elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public String getName() {
        return "kotlin.collections.ArrayList";
    }

    @Override
    public IconSpec getIcon() {
        return IconSpecs.LIST;
    }

    @Override
    public int getCount() {
        // One slot, whatever the list's length: all elements share it.
        return 1;
    }

    @Override
    public String getNameAt(int index) {
        return String.valueOf(index);
    }

    @Override
    public ItemList3 getItemAt(int index) {
        return this.elementDescriptor;
    }
}

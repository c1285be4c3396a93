/*
 * The one enum constant is both the int serializer and its own descriptor, named kotlin.Int with
 * zero elements.
 */
package app.ui;

/** Serializes an int; it is its own descriptor, a primitive with no elements. */
public enum IntSerializer implements ElementSerializer, ItemList3 {
    INSTANCE;

    @Override
    public ItemList3 getDescriptor() {
        return this;
    }

    @Override
    public String getName() {
        return "kotlin.Int";
    }

    @Override
    public IconSpec getIcon() {
        return IconSpecs.INT;
    }

    @Override
    public int getCount() {
        return 0;
    }

    /**
     * With a count of zero no index is valid, so both element lookups throw.
     */
    @Override
    public String getNameAt(int index) {
        throw new IndexOutOfBoundsException("Primitive descriptor does not have elements");
    }

    @Override
    public ItemList3 getItemAt(int index) {
        throw new IndexOutOfBoundsException("Primitive descriptor does not have elements");
    }
}

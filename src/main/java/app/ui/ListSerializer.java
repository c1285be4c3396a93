package app.ui;

/** Serializes a list of elements that the element serializer writes. */
public final class ListSerializer implements ElementSerializer {
    public final ElementSerializer elementSerializer;

    public ListSerializer(ElementSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public ItemList3 getDescriptor() {
        return new ListDescriptor(this.elementSerializer.getDescriptor());
    }
}

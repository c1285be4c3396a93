package app.ui;

/** The serializer of KeyValues with its values' serializer: elements keys and values. */
public final class KeyValuesSerializer implements ElementSerializer {
    public final ElementSerializer typeSerial;
    private final GeneratedDescriptor descriptor = new GeneratedDescriptor(null);

    public KeyValuesSerializer(ElementSerializer typeSerial) {
        this.typeSerial = typeSerial;
        this.descriptor.addElement("keys");
        this.descriptor.addElement("values");
    }

    @Override
    public ItemList3 getDescriptor() {
        return this.descriptor;
    }
}

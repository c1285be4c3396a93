/*
 * Serializable holder of an int key list and a value list of type T. One constructor serves
 * deserialization and checks, through a bitmask, that both fields were read; it throws a
 * MissingFieldsException that names the absent ones. The other constructor is for direct use.
 * Static state holds the descriptor with elements "keys" and "values" and a lazily built
 * serializer for the keys, and the Companion builds a serializer from the element serializer.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class KeyValues<T> {
    public static final Companion Companion = new Companion(0);
    /**
     * Slot 0 lazily builds the keys serializer in PUBLICATION mode, where concurrent first calls
     * may each compute it but only one value is kept. Slot 1 is null because the values serializer
     * depends on the element type.
     */
    private static final Lazy[] childSerializers;
    private static final ItemList3 descriptor;
    private final List<Integer> keys;
    private final List<T> values;

    static {
        FallbackRemover keysSerializerFactory = new FallbackRemover(0);
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, keysSerializerFactory), null};
        // Elements are added in the order keys then values, so bit 0 of seenFields stands for keys
        // and bit 1 for values.
        GeneratedDescriptor serialDescriptorBuilder = new GeneratedDescriptor(null);
        serialDescriptorBuilder.addElement("keys");
        serialDescriptorBuilder.addElement("values");
        descriptor = serialDescriptorBuilder;
    }

    public KeyValues(int seenFields, List keys, List values, SerializationMarker marker) {
        // Both bits must be set; otherwise report every field that was not read.
        if (3 != (seenFields & 3)) {
            ItemList3 descriptor = KeyValues.descriptor;
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            ArrayList missingFields = new ArrayList<>();
            // With seenFields 1 (only keys read), missing is 2, the scan reports index 1, and the
            // single-field message names 'values'. With seenFields 0 both names are reported in
            // the plural message. The loop runs 32 times, but only the two low bits can be set.
            int missing = ~seenFields & 3;
            for (int index = 0; index < 32; index++) {
                if ((missing & 1) != 0) {
                    missingFields.add(descriptor.getNameAt(index));
                }
                missing >>>= 1;
            }
            String serialName = descriptor.getName();
            Intrinsics.checkNotNullParameter(serialName, "serialName");
            String message = missingFields.size() == 1
                    ? "Field '" + (String) missingFields.get(0) + "' is required for type with serial name '" + serialName
                    + "', but it was missing"
                    : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing";
            throw new MissingFieldsException(message, null);
        }
        this.keys = keys;
        this.values = values;
    }

    /** Key values with no keys and no values. */
    public static KeyValues emptyValue() {
        // Passing 3 marks both fields as present, so the check passes and the lists start empty
        // and mutable.
        return new KeyValues(3, new ArrayList(), new ArrayList(), null);
    }

    public static ListSerializer keysSerializer() {
        // Each call builds a new list-of-int serializer rather than reading the lazy one in
        // childSerializers.
        return (ListSerializer) createKeysSerializer();
    }

    private static final ElementSerializer createKeysSerializer() {
        return new ListSerializer(IntSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public static final void write$Self(KeyValues self, StructureEncoder output, ItemList3 serialDesc, ElementSerializer typeSerial) {
        // The keys serializer comes from the lazy slot 0, and the values side uses the caller's
        // element serializer.
        ElementSerializer keysSerializer = (ElementSerializer) childSerializers[0].getValue();
        List keys = self.keys;
        output.encodeElement();
        Intrinsics.checkNotNullParameter(typeSerial, "element");
        // Wraps the element serializer's descriptor in a list descriptor between the two
        // encodeElement calls.
        new ListDescriptor(typeSerial.getDescriptor());
        output.encodeElement();
    }

    public final List<Integer> getKeys() {
        return this.keys;
    }

    public final List<T> getValues() {
        return this.values;
    }

    public KeyValues(List<Integer> keys, List<? extends T> values) {
        // Unlike the bitmask constructor, this one needs no field mask and only rejects null
        // lists.
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(values, "values");
        this.keys = keys;
        this.values = (List<T>) values;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns a new KeyValuesSerializer for the given element serializer on each call.
         */
        public final <T> ElementSerializer serializer(ElementSerializer typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new KeyValuesSerializer(typeSerial0);
        }

        public Companion(DefaultConstructorMarker marker) {}

        /**
         * The static field uses this overload, and the int argument is ignored.
         */
        public Companion(int unused) {}
    }
}

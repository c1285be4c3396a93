/*
 * Value type pairing a default message with an extension registry, with equals, hashCode and
 * toString built from both fields.
 */
package app.ui;

public final class ProtoSerializer {
    public final MessageLite schema;
    public final ExtensionRegistryLite registry;

    public ProtoSerializer(MessageLite schema, ExtensionRegistryLite registry) {
        this.schema = schema;
        // Only the registry is checked here; the message is stored as given.
        if (registry == null) {
            throw new NullPointerException("Null extensionRegistryLite");
        }
        this.registry = registry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProtoSerializer) {
            ProtoSerializer protoSerializer = (ProtoSerializer) obj;
            if (this.schema.equals(protoSerializer.schema) && this.registry.equals(protoSerializer.registry)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the constant 1000003, message first and registry second,
        // matching the fields equals compares.
        return ((this.schema.hashCode() ^ 1000003) * 1000003) ^ this.registry.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.schema.toString();
        int length = string.length();
        String string2 = this.registry.toString();
        // 53 is the combined length of the two fixed labels, so the builder holds the whole result
        // without growing; the extra 1 is for the closing brace.
        int capacity = length + 53 + string2.length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        StringBuilders.appendFields(sb, "ProtoSerializer{defaultValue=", string, ", extensionRegistryLite=", string2);
        sb.append("}");
        return sb.toString();
    }
}

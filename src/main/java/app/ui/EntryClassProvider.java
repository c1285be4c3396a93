/*
 * Immutable value holding a class, two functions for its key and metadata, and a content block,
 * with equality, hashing and text built from all four fields.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class EntryClassProvider {
    public final kotlin.reflect.KClass clazz;
    public final Function1 clazzContentKey;
    public final Function1 metadata;
    public final ComposableBlock content;

    public EntryClassProvider(kotlin.reflect.KClass clazz, Function1 clazzContentKey, Function1 metadata, ComposableBlock content) {
        this.clazz = clazz;
        this.clazzContentKey = clazzContentKey;
        this.metadata = metadata;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two providers are equal only when all four fields are equal; every field is
        // dereferenced, so none may be null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryClassProvider)) {
            return false;
        }
        EntryClassProvider other = (EntryClassProvider) obj;
        return this.clazz.equals(other.clazz) && this.clazzContentKey.equals(other.clazzContentKey) && this.metadata.equals(other.metadata) && this.content.equals(other.content);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with multiplier 31 in field order; with hashes 1, 2, 3 and 4 it
        // yields ((1*31+2)*31+3)*31+4 = 31810.
        return this.content.hashCode() + ((this.metadata.hashCode() + ((this.clazzContentKey.hashCode() + (this.clazz.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EntryClassProvider(clazz=" + this.clazz + ", clazzContentKey=" + this.clazzContentKey + ", metadata=" + ((Object) this.metadata) + ", content=" + this.content + ')';
    }
}

/*
 * Serializer for one fixed object instance: it keeps the instance and its annotations as a list,
 * and builds its descriptor lazily from the given name on the first getDescriptor call.
 */
package app.ui;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;

public final class ObjectClassHolder implements ElementSerializer {
    public List annotationList;
    public final Object lazyDescriptor;
    public final Object objectInstance;

    public ObjectClassHolder(String str, Object objectInstance, Annotation[] annotations) {
        Intrinsics.checkNotNull(objectInstance, "objectInstance");
        this.objectInstance = objectInstance;
        this.annotationList = EmptyList.INSTANCE;
        // Publication mode may run the factory on several threads but keeps one result; the
        // factory receives this, so every field is set before any descriptor build.
        this.lazyDescriptor = Preconditions.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DescriptorFactory(24, str, this));
        this.annotationList = ArraysKt.toList(annotations);
    }

    @Override
    public final ItemList3 getDescriptor() {
        return (ItemList3) ((LazyHolder) this.lazyDescriptor).getValue();
    }
}

package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Opens its storage on first use, once. */
public final class StorageHolder {
    public final Lazy storage;

    public StorageHolder(StorageFactory factory) {
        this.storage = LazyKt.lazy(factory);
    }
}

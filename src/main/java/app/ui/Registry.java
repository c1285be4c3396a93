package app.ui;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/** The journal that traced steps are recorded in; reference holds the shared one. */
public final class Registry {
    public static final AtomicReference reference = new AtomicReference();
    public static final WeakHashMap registry = new WeakHashMap();
    public final java.util.ArrayList entries = new java.util.ArrayList();
}

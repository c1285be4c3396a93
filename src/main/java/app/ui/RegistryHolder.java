package app.ui;

/** Gives the shared journal, made on first use. */
public final class RegistryHolder {
    public static Registry get() {
        Registry current = (Registry) Registry.reference.get();
        if (current == null) {
            Registry.reference.compareAndSet(null, new Registry());
            current = (Registry) Registry.reference.get();
        }
        return current;
    }
}

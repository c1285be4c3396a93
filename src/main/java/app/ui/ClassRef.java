package app.ui;

/** libcore's Memory class where the runtime is Android's, else null. */
public final class ClassRef {
    public static final Class value = find();

    private static Class find() {
        try {
            return Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            return null;
        }
    }
}

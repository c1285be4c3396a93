package app.ui;

/** The result registry owner given to a composition; null where none is provided (the context's activity is used). */
public final class ResultRegistryLocals {
    public static final CompositionLocal LocalRegistryOwner = new CompositionLocal(() -> null);

    private ResultRegistryLocals() {
    }
}

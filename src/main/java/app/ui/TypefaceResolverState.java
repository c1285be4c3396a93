package app.ui;

/** The font family resolver a paragraph uses and the last typeface it resolved through it. */
public final class TypefaceResolverState {
    public final TypefaceResolver fontFamilyResolver;
    public TypefaceTracker tracker;

    public TypefaceResolverState(TypefaceResolver fontFamilyResolver) {
        this.fontFamilyResolver = fontFamilyResolver;
    }
}

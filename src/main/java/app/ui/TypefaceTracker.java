package app.ui;

/** The typeface a resolve gave when it was first read, with the resolve to see whether it changed later. */
public final class TypefaceTracker {
    public final FloatState resolveResult;
    public final TypefaceTracker previous;
    public final Object typeface;

    public TypefaceTracker(FloatState resolveResult, TypefaceTracker previous) {
        this.resolveResult = resolveResult;
        this.previous = previous;
        this.typeface = resolveResult.getValue();
    }
}

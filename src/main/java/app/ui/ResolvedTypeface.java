package app.ui;

/** A typeface that was resolved at once and does not change. */
public final class ResolvedTypeface implements FloatState {
    public final Object typeface;

    public ResolvedTypeface(Object typeface) {
        this.typeface = typeface;
    }

    @Override
    public Object getValue() {
        return typeface;
    }
}

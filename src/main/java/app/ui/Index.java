/*
 * Delegates each of the four Cursor2 inset queries to whichever insets the state holds at the time
 * of the call. Swapping them through setInsets changes every later result without replacing the
 * Index.
 */
package app.ui;

/** Window insets whose value can be replaced; reads follow the current value (held in snapshot state). */
public final class Index implements Cursor2 {
    public final MutableState2 insets;

    public Index(Cursor2 initial) {
        this.insets = StateFactory.mutableStateOf(initial);
    }

    public Cursor2 getInsets() {
        return (Cursor2) insets.getValue();
    }

    public void setInsets(Cursor2 value) {
        insets.setValue(value);
    }

    @Override
    public int skipWith(Density3 density, LayoutDirection2 direction) {
        // Each query reads the state afresh, so it follows the latest value set rather than one
        // captured at construction.
        return getInsets().skipWith(density, direction);
    }

    @Override
    public int measure(Density3 density) {
        return getInsets().measure(density);
    }

    @Override
    public int readWith(Density3 density, LayoutDirection2 direction) {
        return getInsets().readWith(density, direction);
    }

    @Override
    public int rank(Density3 density) {
        return getInsets().rank(density);
    }
}

package app.ui;

/** The role of a semantics node (button, checkbox, ...), held as its number. */
public final class LayoutConfig2 {
    public final int value;

    public LayoutConfig2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutConfig2 && ((LayoutConfig2) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

package app.ui;

/** The colour that SelectedValueCallable picked. */
public final class ColorResult {
    public final Object value;

    public ColorResult(Object value) {
        this.value = value;
    }
}

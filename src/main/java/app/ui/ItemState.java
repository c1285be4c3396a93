package app.ui;

/**
 * The padding that a screen frame gives its content (a Padding in dp). Measuring the frame sets it before the
 * content is composed; reads go through snapshot state, so the content follows the latest value.
 */
public final class ItemState {
    public final MutableState2 padding = StateFactory.mutableStateOf(new Padding(0f, 0f, 0f, 0f));

    public Padding getPadding() {
        return (Padding) padding.getValue();
    }

    public void setPadding(Padding value) {
        padding.setValue(value);
    }
}

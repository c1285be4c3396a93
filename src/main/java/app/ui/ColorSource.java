package app.ui;

/** A colour in its light and dark variants; SelectedValueCallable picks one. */
public final class ColorSource {
    public final Object light;
    public final Object dark;

    public ColorSource(Object light, Object dark) {
        this.light = light;
        this.dark = dark;
    }
}

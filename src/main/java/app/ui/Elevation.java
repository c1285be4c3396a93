package app.ui;

/** The elevation of a surface in dp; the default is flat. */
public final class Elevation {
    public final float value;

    public Elevation() {
        this.value = 0.0f;
    }
}

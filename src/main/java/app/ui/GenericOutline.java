package app.ui;

/** An outline given by any path. */
public final class GenericOutline extends Outline {
    public final PlatformPath path;

    public GenericOutline(PlatformPath path) {
        this.path = path;
    }

    @Override
    public Bounds getBounds() {
        return this.path.bounds();
    }
}

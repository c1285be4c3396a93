package app.ui;

/** Holds the layout owners' shared companion. */
public final class LayoutOwner {
    public static final LayoutOwnerCompanion COMPANION = new LayoutOwnerCompanion();

    private LayoutOwner() {
    }
}

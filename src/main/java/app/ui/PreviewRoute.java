package app.ui;

/** Navigation key of the preview page; LambdaWrapper.renderNavigation registers its screen under this class. */
public final class PreviewRoute {
    public static final PreviewRoute INSTANCE = new PreviewRoute();

    @Override
    public boolean equals(Object other) {
        return other instanceof PreviewRoute;
    }

    @Override
    public int hashCode() {
        return PreviewRoute.class.hashCode();
    }

    @Override
    public String toString() {
        return "PreviewRoute";
    }
}

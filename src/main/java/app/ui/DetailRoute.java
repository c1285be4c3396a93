package app.ui;

/** Navigation key of the detail page; LambdaWrapper.renderNavigation registers its screen under this class. */
public final class DetailRoute {
    public static final DetailRoute INSTANCE = new DetailRoute();

    @Override
    public boolean equals(Object other) {
        return other instanceof DetailRoute;
    }

    @Override
    public int hashCode() {
        return DetailRoute.class.hashCode();
    }

    @Override
    public String toString() {
        return "DetailRoute";
    }
}

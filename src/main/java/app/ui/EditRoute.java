package app.ui;

/** Navigation key of the edit page; LambdaWrapper.renderNavigation registers its screen under this class. */
public final class EditRoute {
    public static final EditRoute INSTANCE = new EditRoute();

    @Override
    public boolean equals(Object other) {
        return other instanceof EditRoute;
    }

    @Override
    public int hashCode() {
        return EditRoute.class.hashCode();
    }

    @Override
    public String toString() {
        return "EditRoute";
    }
}

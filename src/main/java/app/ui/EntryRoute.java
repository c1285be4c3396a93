package app.ui;

/** Navigation key of the main screen with its tabs; LambdaWrapper.renderNavigation registers its screen under this class. */
public final class EntryRoute {
    public static final EntryRoute INSTANCE = new EntryRoute();

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryRoute;
    }

    @Override
    public int hashCode() {
        return EntryRoute.class.hashCode();
    }

    @Override
    public String toString() {
        return "EntryRoute";
    }
}

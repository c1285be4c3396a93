package app.ui;

/** Navigation key of the settings page; LambdaWrapper.renderNavigation registers its screen under this class. */
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingsRoute;
    }

    @Override
    public int hashCode() {
        return SettingsRoute.class.hashCode();
    }

    @Override
    public String toString() {
        return "SettingsRoute";
    }
}

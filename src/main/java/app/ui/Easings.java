package app.ui;

/** Easing curves of the app's motion. */
public final class Easings {
    /** The standard easing: quick start, gentle settle. */
    public static final KeyHolder standard = CubicBezierEasing.FastOutSlowIn;

    private Easings() {
    }
}

package app.ui;

/** A theme (SwitchLambda kind 18): provides the colour scheme to the content; shapes, type and motion stay the defaults. */
public final class AppTheme {
    private AppTheme() {
    }

    public static void apply(ColorScheme colors, MotionStyle motion, ShapeStyle shapes, TypeStyle typography, ComposableBlock content, TaskProvider composer, int changed) {
        LocalProviders.provide(AppColorsKt.LocalAppColors.provides(colors), content, composer, (changed >> 9) & 112);
    }
}

package app.ui;

import android.content.Context;
import android.content.res.Configuration;

/** The ThemeMode the screens are drawn in; null where none was provided. */
public final class ThemeModeKt {
    public static final CompositionLocal LocalThemeMode = new CompositionLocal(() -> null);

    private ThemeModeKt() {
    }

    /** Whether the device is in night mode (the system theme modes follow it). */
    public static boolean isSystemInDarkTheme(TaskProvider composer) {
        Context context = (Context) ((ComposerImpl) composer).consume(AndroidCompositionLocals.LocalContext);
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

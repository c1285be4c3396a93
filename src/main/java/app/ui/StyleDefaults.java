package app.ui;

public abstract class StyleDefaults {

    /** The style name read when none is saved (AppUtils.loadSettings). */
    public static final String DEFAULT_STYLE = "default";

    public static final ComposableBlock DEFAULT = new ComposableBlock(
            -1131826196,
            false,
            ThemeColors.INSTANCE
    );

}

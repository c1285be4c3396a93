package app.ui;

public abstract class StyleDefaults {

    public static final ComposableBlock DEFAULT = new ComposableBlock(
            -1131826196,
            false,
            ThemeColors.INSTANCE
    );

}

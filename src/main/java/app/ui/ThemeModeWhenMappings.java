package app.ui;

/** The case numbers that a switch over ThemeMode uses: the colour variants are cases 1..3, every other mode 0. */
public final class ThemeModeWhenMappings {
    public static final int[] $SwitchMap$app$ui$ThemeMode = new int[ThemeMode.values().length];

    static {
        $SwitchMap$app$ui$ThemeMode[ThemeMode.SYSTEM_VARIANT.ordinal()] = 1;
        $SwitchMap$app$ui$ThemeMode[ThemeMode.LIGHT_VARIANT.ordinal()] = 2;
        $SwitchMap$app$ui$ThemeMode[ThemeMode.DARK_VARIANT.ordinal()] = 3;
    }

    private ThemeModeWhenMappings() {
    }
}

package app.ui;

import java.util.Objects;

/**
 * What the main content reads from the settings: the theme, whether the liquid floating window is on, the page
 * scale, and the blur / floating bottom bar / bottom bar blur switches it hands to the screens.
 */
public final class MainUiState {
    public final ThemeSettings style;
    public final Boolean switchValue;
    public final float scale;
    public final Boolean styleValue;
    public final Boolean colorValue;
    public final Boolean layoutValue;

    public MainUiState(ThemeSettings style, boolean switchValue, float scale, boolean styleValue, boolean colorValue, boolean layoutValue) {
        this.style = style;
        this.switchValue = switchValue;
        this.scale = scale;
        this.styleValue = styleValue;
        this.colorValue = colorValue;
        this.layoutValue = layoutValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainUiState)) return false;
        MainUiState that = (MainUiState) other;
        return style.equals(that.style) && switchValue.equals(that.switchValue) && scale == that.scale
                && styleValue.equals(that.styleValue) && colorValue.equals(that.colorValue) && layoutValue.equals(that.layoutValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(style, switchValue, scale, styleValue, colorValue, layoutValue);
    }
}

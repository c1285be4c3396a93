/*
 * Immutable snapshot of settings values with value semantics: equals, hashCode and toString cover
 * all 25 fields. copy$default builds a new instance that replaces a chosen subset of fields. The
 * constructor and copy$default reject null for some String fields before anything is stored.
 * Getters exist for three flags, and the other fields are read directly as public finals.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiState {
    /**
     * copy$default never replaces this field. The same holds for miuixMonet, keyColor, colorStyle,
     * colorSpec, the predictive back flag, the blur flag, both floating bottom bar flags, both
     * hdPack flags, hdPackSummary and pageScale. Both the constructor and copy$default require it
     * to be non-null.
     */
    public final String uiMode;
    /**
     * copy$default keeps the current value when mask bit 2 is set.
     */
    public final int themeMode;
    public final boolean miuixMonet;
    public final int keyColor;
    public final String colorStyle;
    public final String colorSpec;
    public final boolean enablePredictiveBack;
    public final boolean enableBlur;
    public final boolean enableFloatingBottomBar;
    public final boolean enableFloatingBottomBarBlur;
    /**
     * Mask bits in copy$default follow field order counted from 0. This is field 10, so mask 1024
     * keeps it, and the bits run up to 1048576 for hideItemsWithoutImages, field 20.
     */
    public final boolean enableLiquidFloatingWindow;
    public final boolean enableIntroAnimation;
    public final boolean useCloneInjectApp;
    public final boolean bidirectionalSkinReplacement;
    public final boolean autoMetroWeaponBeautify;
    public final boolean autoMetroAccessoryBeautify;
    public final boolean hideAutomaticMetroRecipes;
    /**
     * The constructor does not null-check this field, but copy$default checks whichever value it
     * ends up using. So copy$default fails if it keeps a null here, or if it is handed a null
     * argument.
     */
    public final String iconQualityPresetCode;
    /**
     * Set through copy$default unless mask bit 262144 is set; zero or negative values are stored
     * unchanged.
     */
    public final int generationThreadCount;
    public final boolean shareFilesIncludeOriginalPaks;
    public final boolean hideItemsWithoutImages;
    public final boolean hdPackInstalled;
    public final boolean hdPackEnabled;
    /**
     * Not checked by the constructor, yet always copied and checked by copy$default, so an
     * instance with a null hdPackSummary cannot be copied.
     */
    public final String hdPackSummary;
    /**
     * equals compares this with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ;
     * Float.hashCode agrees with that.
     */
    public final float pageScale;

    /**
     * Only uiMode, colorStyle and colorSpec are null-checked. The other values are stored as
     * given, with no range checks on themeMode, keyColor, generationThreadCount or pageScale.
     */
    public SettingsUiState(String uiMode, int themeMode, boolean miuixMonet, int keyColor, String colorStyle, String colorSpec, boolean enablePredictiveBack, boolean enableBlur, boolean enableFloatingBottomBar, boolean enableFloatingBottomBarBlur, boolean enableLiquidFloatingWindow, boolean enableIntroAnimation, boolean useCloneInjectApp, boolean bidirectionalSkinReplacement, boolean autoMetroWeaponBeautify, boolean autoMetroAccessoryBeautify, boolean hideAutomaticMetroRecipes, String iconQualityPresetCode, int generationThreadCount, boolean shareFilesIncludeOriginalPaks, boolean hideItemsWithoutImages, boolean hdPackInstalled, boolean hdPackEnabled, String hdPackSummary, float pageScale) {
        Intrinsics.checkNotNull(uiMode, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(colorStyle, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(colorSpec, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        this.uiMode = uiMode;
        this.themeMode = themeMode;
        this.miuixMonet = miuixMonet;
        this.keyColor = keyColor;
        this.colorStyle = colorStyle;
        this.colorSpec = colorSpec;
        this.enablePredictiveBack = enablePredictiveBack;
        this.enableBlur = enableBlur;
        this.enableFloatingBottomBar = enableFloatingBottomBar;
        this.enableFloatingBottomBarBlur = enableFloatingBottomBarBlur;
        this.enableLiquidFloatingWindow = enableLiquidFloatingWindow;
        this.enableIntroAnimation = enableIntroAnimation;
        this.useCloneInjectApp = useCloneInjectApp;
        this.bidirectionalSkinReplacement = bidirectionalSkinReplacement;
        this.autoMetroWeaponBeautify = autoMetroWeaponBeautify;
        this.autoMetroAccessoryBeautify = autoMetroAccessoryBeautify;
        this.hideAutomaticMetroRecipes = hideAutomaticMetroRecipes;
        this.iconQualityPresetCode = iconQualityPresetCode;
        this.generationThreadCount = generationThreadCount;
        this.shareFilesIncludeOriginalPaks = shareFilesIncludeOriginalPaks;
        this.hideItemsWithoutImages = hideItemsWithoutImages;
        this.hdPackInstalled = hdPackInstalled;
        this.hdPackEnabled = hdPackEnabled;
        this.hdPackSummary = hdPackSummary;
        this.pageScale = pageScale;
    }

    // A set bit in mask keeps the current value instead of the given argument.
    public static SettingsUiState copy$default(SettingsUiState settingsUiState, int themeMode, boolean enableLiquidFloatingWindow, boolean enableIntroAnimation, boolean useCloneInjectApp, boolean bidirectionalSkinReplacement, boolean autoMetroWeaponBeautify, boolean autoMetroAccessoryBeautify, boolean hideAutomaticMetroRecipes, String iconQualityPresetCode, int generationThreadCount, boolean shareFilesIncludeOriginalPaks, boolean hideItemsWithoutImages, int mask) {
        // Mask 2 | 262144 = 262146 keeps themeMode and generationThreadCount from settingsUiState
        // and takes the other ten parameters from the arguments; mask 0 takes all twelve. Fields
        // without a parameter always come from settingsUiState.
        String newIconQualityPresetCode = (mask & 131072) != 0 ? settingsUiState.iconQualityPresetCode : iconQualityPresetCode;
        // These checks run before the new instance is built, so a null in any of them throws
        // instead of producing a copy.
        Intrinsics.checkNotNull(settingsUiState.uiMode, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(settingsUiState.colorStyle, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(settingsUiState.colorSpec, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(newIconQualityPresetCode, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(settingsUiState.hdPackSummary, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        return new SettingsUiState(settingsUiState.uiMode, (mask & 2) != 0 ? settingsUiState.themeMode : themeMode, settingsUiState.miuixMonet, settingsUiState.keyColor, settingsUiState.colorStyle, settingsUiState.colorSpec, settingsUiState.enablePredictiveBack, settingsUiState.enableBlur, settingsUiState.enableFloatingBottomBar, settingsUiState.enableFloatingBottomBarBlur, (mask & 1024) != 0 ? settingsUiState.enableLiquidFloatingWindow : enableLiquidFloatingWindow, (mask & 2048) != 0 ? settingsUiState.enableIntroAnimation : enableIntroAnimation, (mask & 4096) != 0 ? settingsUiState.useCloneInjectApp : useCloneInjectApp, (mask & 8192) != 0 ? settingsUiState.bidirectionalSkinReplacement : bidirectionalSkinReplacement, (mask & 16384) != 0 ? settingsUiState.autoMetroWeaponBeautify : autoMetroWeaponBeautify, (mask & 32768) != 0 ? settingsUiState.autoMetroAccessoryBeautify : autoMetroAccessoryBeautify, (mask & 65536) != 0 ? settingsUiState.hideAutomaticMetroRecipes : hideAutomaticMetroRecipes, newIconQualityPresetCode, (mask & 262144) != 0 ? settingsUiState.generationThreadCount : generationThreadCount, (mask & 524288) != 0 ? settingsUiState.shareFilesIncludeOriginalPaks : shareFilesIncludeOriginalPaks, (mask & 1048576) != 0 ? settingsUiState.hideItemsWithoutImages : hideItemsWithoutImages, settingsUiState.hdPackInstalled, settingsUiState.hdPackEnabled, settingsUiState.hdPackSummary, settingsUiState.pageScale);
    }

    public final boolean getHdPackEnabled() {
        return this.hdPackEnabled;
    }

    public final boolean getHideItemsWithoutImages() {
        return this.hideItemsWithoutImages;
    }

    public final boolean getShareFilesIncludeOriginalPaks() {
        return this.shareFilesIncludeOriginalPaks;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut first; the instanceof test then also returns false for null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) other;
        // Strings go through Intrinsics.areEqual, which tolerates null; primitives use ==, and
        // pageScale uses Float.compare.
        return Intrinsics.areEqual(this.uiMode, settingsUiState.uiMode) && this.themeMode == settingsUiState.themeMode && this.miuixMonet == settingsUiState.miuixMonet && this.keyColor == settingsUiState.keyColor && Intrinsics.areEqual(this.colorStyle, settingsUiState.colorStyle) && Intrinsics.areEqual(this.colorSpec, settingsUiState.colorSpec) && this.enablePredictiveBack == settingsUiState.enablePredictiveBack && this.enableBlur == settingsUiState.enableBlur && this.enableFloatingBottomBar == settingsUiState.enableFloatingBottomBar && this.enableFloatingBottomBarBlur == settingsUiState.enableFloatingBottomBarBlur && this.enableLiquidFloatingWindow == settingsUiState.enableLiquidFloatingWindow && this.enableIntroAnimation == settingsUiState.enableIntroAnimation && this.useCloneInjectApp == settingsUiState.useCloneInjectApp && this.bidirectionalSkinReplacement == settingsUiState.bidirectionalSkinReplacement && this.autoMetroWeaponBeautify == settingsUiState.autoMetroWeaponBeautify && this.autoMetroAccessoryBeautify == settingsUiState.autoMetroAccessoryBeautify && this.hideAutomaticMetroRecipes == settingsUiState.hideAutomaticMetroRecipes && Intrinsics.areEqual(this.iconQualityPresetCode, settingsUiState.iconQualityPresetCode) && this.generationThreadCount == settingsUiState.generationThreadCount && this.shareFilesIncludeOriginalPaks == settingsUiState.shareFilesIncludeOriginalPaks && this.hideItemsWithoutImages == settingsUiState.hideItemsWithoutImages && this.hdPackInstalled == settingsUiState.hdPackInstalled && this.hdPackEnabled == settingsUiState.hdPackEnabled && Intrinsics.areEqual(this.hdPackSummary, settingsUiState.hdPackSummary) && Float.compare(this.pageScale, settingsUiState.pageScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds every field that equals compares, in declaration order. It starts from
        // uiMode.hashCode() * 31, each helper combines one more field with multiplier 31, and
        // Float.hashCode(pageScale) is added last. A field added to equals must also be added here
        // to keep equal instances hashing alike. uiMode is dereferenced directly and relies on the
        // constructor's null check.
        return Float.hashCode(this.pageScale) + ValueUtils.combineHashWithString(this.hdPackSummary, ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHash(this.generationThreadCount, ValueUtils.combineHashWithString(this.iconQualityPresetCode, ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithString(this.colorSpec, ValueUtils.combineHashWithString(this.colorStyle, ValueUtils.combineHash(this.keyColor, ValueUtils.combineHashWithFlag(ValueUtils.combineHash(this.themeMode, this.uiMode.hashCode() * 31, 31), 31, this.miuixMonet), 31), 31), 31), 31, this.enablePredictiveBack), 31, this.enableBlur), 31, this.enableFloatingBottomBar), 31, this.enableFloatingBottomBarBlur), 31, this.enableLiquidFloatingWindow), 31, this.enableIntroAnimation), 31, this.useCloneInjectApp), 31, this.bidirectionalSkinReplacement), 31, this.autoMetroWeaponBeautify), 31, this.autoMetroAccessoryBeautify), 31, this.hideAutomaticMetroRecipes), 31), 31), 31, this.shareFilesIncludeOriginalPaks), 31, this.hideItemsWithoutImages), 31, this.hdPackInstalled), 31, this.hdPackEnabled), 31);
    }

    @Override
    public final String toString() {
        // Produces SettingsUiState(uiMode=..., themeMode=..., ...) with every field in declaration
        // order.
        StringBuilder sb = new StringBuilder("SettingsUiState(uiMode=");
        sb.append(this.uiMode);
        sb.append(", themeMode=");
        sb.append(this.themeMode);
        sb.append(", miuixMonet=");
        sb.append(this.miuixMonet);
        sb.append(", keyColor=");
        sb.append(this.keyColor);
        sb.append(", colorStyle=");
        // appendFour receives the colorStyle value, the colorSpec label and value, and the next
        // label, so the chain below starts by appending the enablePredictiveBack value.
        ValueUtils.appendFour(sb, this.colorStyle, ", colorSpec=", this.colorSpec, ", enablePredictiveBack=");
        return sb.append(this.enablePredictiveBack).append(", enableBlur=").append(this.enableBlur).append(", enableFloatingBottomBar=").append(this.enableFloatingBottomBar).append(", enableFloatingBottomBarBlur=").append(this.enableFloatingBottomBarBlur).append(", enableLiquidFloatingWindow=").append(this.enableLiquidFloatingWindow).append(", enableIntroAnimation=").append(this.enableIntroAnimation).append(", useCloneInjectApp=").append(this.useCloneInjectApp).append(", bidirectionalSkinReplacement=").append(this.bidirectionalSkinReplacement).append(", autoMetroWeaponBeautify=").append(this.autoMetroWeaponBeautify).append(", autoMetroAccessoryBeautify=").append(this.autoMetroAccessoryBeautify).append(", hideAutomaticMetroRecipes=").append(this.hideAutomaticMetroRecipes).append(", iconQualityPresetCode=").append(this.iconQualityPresetCode).append(", generationThreadCount=").append(this.generationThreadCount).append(", shareFilesIncludeOriginalPaks=").append(this.shareFilesIncludeOriginalPaks).append(", hideItemsWithoutImages=").append(this.hideItemsWithoutImages).append(", hdPackInstalled=").append(this.hdPackInstalled).append(", hdPackEnabled=").append(this.hdPackEnabled).append(", hdPackSummary=").append(this.hdPackSummary).append(", pageScale=").append(this.pageScale).append(")").toString();
    }
}

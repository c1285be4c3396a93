package app.ui;

public final class SettingsScreenActions {

    public final UnaryCallback getOnSetHideAutomaticMetroRecipes() {
        return this.onSetHideAutomaticMetroRecipes;
    }

    public final UnaryCallback getOnSetHideItemsWithoutImages() {
        return this.onSetHideItemsWithoutImages;
    }

    public final UnaryCallback getOnSetShareFilesIncludeOriginalPaks() {
        return this.onSetShareFilesIncludeOriginalPaks;
    }

    public SettingsScreenActions(UnaryCallback onSetColorMode, UnaryCallback onSetLiquidFloatingWindow, UnaryCallback onSetIntroAnimation, UnaryCallback onSetUseCloneInjectApp, UnaryCallback onSetBidirectionalSkinReplacement, UnaryCallback onSetAutoMetroWeaponBeautify, UnaryCallback onSetAutoMetroAccessoryBeautify, UnaryCallback onSetHideAutomaticMetroRecipes, UnaryCallback onSetIconQualityPreset, UnaryCallback onSetGenerationThreadCount, UnaryCallback onSetShareFilesIncludeOriginalPaks, UnaryCallback onSetHideItemsWithoutImages, UnaryCallback onSetHdPackEnabled, ComposableFunction onRefreshReferenceSettings, ComposableFunction onRestoreDefaults) {
        Preconditions.checkNotNull(onSetColorMode, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetLiquidFloatingWindow, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetIntroAnimation, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetUseCloneInjectApp, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetBidirectionalSkinReplacement, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetAutoMetroWeaponBeautify, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetAutoMetroAccessoryBeautify, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetHideAutomaticMetroRecipes, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetIconQualityPreset, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetGenerationThreadCount, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetShareFilesIncludeOriginalPaks, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetHideItemsWithoutImages, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onSetHdPackEnabled, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onRefreshReferenceSettings, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(onRestoreDefaults, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        this.onSetColorMode = onSetColorMode;
        this.onSetLiquidFloatingWindow = onSetLiquidFloatingWindow;
        this.onSetIntroAnimation = onSetIntroAnimation;
        this.onSetUseCloneInjectApp = onSetUseCloneInjectApp;
        this.onSetBidirectionalSkinReplacement = onSetBidirectionalSkinReplacement;
        this.onSetAutoMetroWeaponBeautify = onSetAutoMetroWeaponBeautify;
        this.onSetAutoMetroAccessoryBeautify = onSetAutoMetroAccessoryBeautify;
        this.onSetHideAutomaticMetroRecipes = onSetHideAutomaticMetroRecipes;
        this.onSetIconQualityPreset = onSetIconQualityPreset;
        this.onSetGenerationThreadCount = onSetGenerationThreadCount;
        this.onSetShareFilesIncludeOriginalPaks = onSetShareFilesIncludeOriginalPaks;
        this.onSetHideItemsWithoutImages = onSetHideItemsWithoutImages;
        this.onSetHdPackEnabled = onSetHdPackEnabled;
        this.onRefreshReferenceSettings = onRefreshReferenceSettings;
        this.onRestoreDefaults = onRestoreDefaults;
    }

    @Override

    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SettingsScreenActions)) {
                return false;
            } else {
                SettingsScreenActions other = (SettingsScreenActions)o;
                if (!Preconditions.areEqual(this.onSetColorMode, other.onSetColorMode)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetLiquidFloatingWindow, other.onSetLiquidFloatingWindow)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetIntroAnimation, other.onSetIntroAnimation)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetUseCloneInjectApp, other.onSetUseCloneInjectApp)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetBidirectionalSkinReplacement, other.onSetBidirectionalSkinReplacement)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetAutoMetroWeaponBeautify, other.onSetAutoMetroWeaponBeautify)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetAutoMetroAccessoryBeautify, other.onSetAutoMetroAccessoryBeautify)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetHideAutomaticMetroRecipes, other.onSetHideAutomaticMetroRecipes)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetIconQualityPreset, other.onSetIconQualityPreset)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetGenerationThreadCount, other.onSetGenerationThreadCount)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetShareFilesIncludeOriginalPaks, other.onSetShareFilesIncludeOriginalPaks)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetHideItemsWithoutImages, other.onSetHideItemsWithoutImages)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onSetHdPackEnabled, other.onSetHdPackEnabled)) {
                    return false;
                } else if (!Preconditions.areEqual(this.onRefreshReferenceSettings, other.onRefreshReferenceSettings)) {
                    return false;
                } else {
                    return Preconditions.areEqual(this.onRestoreDefaults, other.onRestoreDefaults);
                }
            }
        } else {
            return true;
        }
    }

    @Override

    public final int hashCode() {
        int result = this.onSetColorMode.hashCode() * 31;
        result = (this.onSetLiquidFloatingWindow.hashCode() + result) * 31;
        result = (this.onSetIntroAnimation.hashCode() + result) * 31;
        result = (this.onSetUseCloneInjectApp.hashCode() + result) * 31;
        result = (this.onSetBidirectionalSkinReplacement.hashCode() + result) * 31;
        result = (this.onSetAutoMetroWeaponBeautify.hashCode() + result) * 31;
        result = (this.onSetAutoMetroAccessoryBeautify.hashCode() + result) * 31;
        result = (this.onSetHideAutomaticMetroRecipes.hashCode() + result) * 31;
        result = (this.onSetIconQualityPreset.hashCode() + result) * 31;
        result = (this.onSetGenerationThreadCount.hashCode() + result) * 31;
        result = (this.onSetShareFilesIncludeOriginalPaks.hashCode() + result) * 31;
        result = (this.onSetHideItemsWithoutImages.hashCode() + result) * 31;
        result = (this.onSetHdPackEnabled.hashCode() + result) * 31;
        result = (this.onRefreshReferenceSettings.hashCode() + result) * 31;
        return this.onRestoreDefaults.hashCode() + result;
    }

    @Override

    public final String toString() {
        return "SettingsScreenActions(onSetColorMode=" + this.onSetColorMode + ", onSetLiquidFloatingWindow=" + this.onSetLiquidFloatingWindow + ", onSetIntroAnimation=" + this.onSetIntroAnimation + ", onSetUseCloneInjectApp=" + this.onSetUseCloneInjectApp + ", onSetBidirectionalSkinReplacement=" + this.onSetBidirectionalSkinReplacement + ", onSetAutoMetroWeaponBeautify=" + this.onSetAutoMetroWeaponBeautify + ", onSetAutoMetroAccessoryBeautify=" + this.onSetAutoMetroAccessoryBeautify + ", onSetHideAutomaticMetroRecipes=" + this.onSetHideAutomaticMetroRecipes + ", onSetIconQualityPreset=" + this.onSetIconQualityPreset + ", onSetGenerationThreadCount=" + this.onSetGenerationThreadCount + ", onSetShareFilesIncludeOriginalPaks=" + this.onSetShareFilesIncludeOriginalPaks + ", onSetHideItemsWithoutImages=" + this.onSetHideItemsWithoutImages + ", onSetHdPackEnabled=" + this.onSetHdPackEnabled + ", onRefreshReferenceSettings=" + this.onRefreshReferenceSettings + ", onRestoreDefaults=" + this.onRestoreDefaults + ")";
    }

    public final UnaryCallback onSetColorMode;

    public final UnaryCallback onSetLiquidFloatingWindow;

    public final UnaryCallback onSetIntroAnimation;

    public final UnaryCallback onSetUseCloneInjectApp;

    public final UnaryCallback onSetBidirectionalSkinReplacement;

    public final UnaryCallback onSetAutoMetroWeaponBeautify;

    public final UnaryCallback onSetAutoMetroAccessoryBeautify;

    public final UnaryCallback onSetHideAutomaticMetroRecipes;

    public final UnaryCallback onSetIconQualityPreset;

    public final UnaryCallback onSetGenerationThreadCount;

    public final UnaryCallback onSetShareFilesIncludeOriginalPaks;

    public final UnaryCallback onSetHideItemsWithoutImages;

    public final UnaryCallback onSetHdPackEnabled;

    public final ComposableFunction onRefreshReferenceSettings;

    public final ComposableFunction onRestoreDefaults;
}

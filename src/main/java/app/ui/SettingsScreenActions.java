package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreenActions {

    public final Function1 getOnSetHideAutomaticMetroRecipes() {
        return this.onSetHideAutomaticMetroRecipes;
    }

    public final Function1 getOnSetHideItemsWithoutImages() {
        return this.onSetHideItemsWithoutImages;
    }

    public final Function1 getOnSetShareFilesIncludeOriginalPaks() {
        return this.onSetShareFilesIncludeOriginalPaks;
    }

    public SettingsScreenActions(Function1 onSetColorMode, Function1 onSetLiquidFloatingWindow, Function1 onSetIntroAnimation, Function1 onSetUseCloneInjectApp, Function1 onSetBidirectionalSkinReplacement, Function1 onSetAutoMetroWeaponBeautify, Function1 onSetAutoMetroAccessoryBeautify, Function1 onSetHideAutomaticMetroRecipes, Function1 onSetIconQualityPreset, Function1 onSetGenerationThreadCount, Function1 onSetShareFilesIncludeOriginalPaks, Function1 onSetHideItemsWithoutImages, Function1 onSetHdPackEnabled, Function0 onRefreshReferenceSettings, Function0 onRestoreDefaults) {
        Intrinsics.checkNotNull(onSetColorMode, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetLiquidFloatingWindow, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetIntroAnimation, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetUseCloneInjectApp, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetBidirectionalSkinReplacement, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetAutoMetroWeaponBeautify, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetAutoMetroAccessoryBeautify, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetHideAutomaticMetroRecipes, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetIconQualityPreset, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetGenerationThreadCount, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetShareFilesIncludeOriginalPaks, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetHideItemsWithoutImages, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onSetHdPackEnabled, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onRefreshReferenceSettings, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onRestoreDefaults, AppUtils.xorToString(new byte[]{}, new byte[]{}));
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
                if (!Intrinsics.areEqual(this.onSetColorMode, other.onSetColorMode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetLiquidFloatingWindow, other.onSetLiquidFloatingWindow)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetIntroAnimation, other.onSetIntroAnimation)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetUseCloneInjectApp, other.onSetUseCloneInjectApp)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetBidirectionalSkinReplacement, other.onSetBidirectionalSkinReplacement)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetAutoMetroWeaponBeautify, other.onSetAutoMetroWeaponBeautify)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetAutoMetroAccessoryBeautify, other.onSetAutoMetroAccessoryBeautify)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetHideAutomaticMetroRecipes, other.onSetHideAutomaticMetroRecipes)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetIconQualityPreset, other.onSetIconQualityPreset)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetGenerationThreadCount, other.onSetGenerationThreadCount)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetShareFilesIncludeOriginalPaks, other.onSetShareFilesIncludeOriginalPaks)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetHideItemsWithoutImages, other.onSetHideItemsWithoutImages)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onSetHdPackEnabled, other.onSetHdPackEnabled)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onRefreshReferenceSettings, other.onRefreshReferenceSettings)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.onRestoreDefaults, other.onRestoreDefaults);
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

    public final Function1 onSetColorMode;

    public final Function1 onSetLiquidFloatingWindow;

    public final Function1 onSetIntroAnimation;

    public final Function1 onSetUseCloneInjectApp;

    public final Function1 onSetBidirectionalSkinReplacement;

    public final Function1 onSetAutoMetroWeaponBeautify;

    public final Function1 onSetAutoMetroAccessoryBeautify;

    public final Function1 onSetHideAutomaticMetroRecipes;

    public final Function1 onSetIconQualityPreset;

    public final Function1 onSetGenerationThreadCount;

    public final Function1 onSetShareFilesIncludeOriginalPaks;

    public final Function1 onSetHideItemsWithoutImages;

    public final Function1 onSetHdPackEnabled;

    public final Function0 onRefreshReferenceSettings;

    public final Function0 onRestoreDefaults;
}

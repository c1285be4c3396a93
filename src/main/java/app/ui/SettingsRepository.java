/*
 * Builds the settings screen state. At construction it opens the settings store, a
 * SharedPreferences bridge and the pack folder, loads a SettingsUiState snapshot, and publishes it
 * through a MutableStateFlow wrapped in a FlowWrapper. loadSettings resets the stored provider to
 * the default, reads optional pack metadata from hd_pack.json, gathers store settings and
 * preference flags with their defaults, and packs them all into one SettingsUiState.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;

import java.io.File;

import org.json.JSONObject;

public final class SettingsRepository extends ViewModelBase {
    public final FlowWrapper settingsState;
    public final SettingsStore settingsStore;
    public final ContextBridge prefsWrapper;
    public final CoverCache packFolder;
    public final MutableStateFlow settingsFlow;

    public SettingsRepository() {
        SettingsStore store = new SettingsStore();
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        this.settingsStore = store;
        this.prefsWrapper = new ContextBridge(TableSets.appContext(), 4);
        this.packFolder = new CoverCache(TableSets.appContext());
        // loadSettings reads settingsStore, prefsWrapper and packFolder, so it must run only after
        // all three are assigned.
        MutableStateFlow flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(loadSettings());
        this.settingsFlow = flow;
        this.settingsState = new FlowWrapper(flow);
    }

    public final FlowWrapper getSettingsState() {
        return this.settingsState;
    }

    public final SettingsUiState loadSettings() {
        SettingsStore store = (SettingsStore) this.settingsStore;
        String provider = store.providerSetting.getString(SettingsStore.entries[13]);
        ProviderOption defaultProvider = ProviderOption.DEFAULT;
        String defaultUrl = defaultProvider.id;
        // Any stored provider other than the default is overwritten, and the returned state always
        // carries ProviderOption.DEFAULT.id.
        if (!Intrinsics.areEqual(provider, defaultUrl)) {
            store.setProviderUrl(defaultUrl);
        }

        CoverCache packFolder = this.packFolder;
        packFolder.getClass();
        File dir = packFolder.getDirectory();
        File metaFile = new File(dir, "hd_pack.json");
        SettingsResult packInfo = null;

        boolean isFile = metaFile.isFile();
        // Metadata is read only when hd_pack.json is a regular file. Any read error, parse error
        // or missing pack_id becomes a Failure, so a broken file behaves as if there were no pack.
        if (isFile) {
            Object result;
            try {
                String jsonString = FileUtils.readText(metaFile, kotlin.text.Charsets.UTF_8);
                JSONObject json = new JSONObject(jsonString);
                String packId = json.getString("pack_id");
                Intrinsics.checkNotNullExpressionValue(packId, "getString(...)");
                // display_name falls back to pack_id. Missing numeric fields read as 0, and a
                // missing model reads as an empty string.
                String display = json.optString("display_name", json.getString("pack_id"));
                Intrinsics.checkNotNullExpressionValue(display, "optString(...)");
                int res = json.optInt("resolution");
                String model = json.optString("model");
                Intrinsics.checkNotNullExpressionValue(model, "optString(...)");
                int itemCount = json.optInt("item_count");
                int imageCount = json.optInt("image_count");
                result = new SettingsResult(packId, display, res, model, itemCount, imageCount);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }

            boolean notFailure = (result instanceof Failure) ? false : true;
            packInfo = notFailure ? (SettingsResult) result : null;
        }

        String defaultUrl2 = ProviderOption.DEFAULT.id;
        int batchSize = store.numberSetting.getInt(SettingsStore.entries[0]);
        boolean autoSync = store.flagSetting.getBoolean(SettingsStore.entries[1]);

        int syncInterval = store.countSetting.getInt(SettingsStore.entries[2]);
        boolean darkMode = store.lockedFlag.getBoolean(SettingsStore.entries[5]);
        boolean dynamicColor = store.enabledFlag.getBoolean(SettingsStore.entries[6]);
        boolean notifications = store.visibleFlag.getBoolean(SettingsStore.entries[7]);
        boolean backupEnabled = store.activeFlag.getBoolean(SettingsStore.entries[8]);
        boolean debugLogging = store.savedFlag.getBoolean(SettingsStore.entries[9]);
        boolean diagnostics = store.pinnedFlag.getBoolean(SettingsStore.entries[10]);
        boolean experimentalFeature = store.mutedFlag.getBoolean(SettingsStore.entries[11]);

        ContextBridge bridge = this.prefsWrapper;
        SharedPreferences normalPrefs = (SharedPreferences) bridge.delegate;
        // Both names refer to the same SharedPreferences object, bridge.delegate.
        SharedPreferences engineCache = (SharedPreferences) bridge.delegate;

        // Missing keys take these defaults: bidirectional replacement, the file-sharing flag and
        // the image-hiding flag are off, and the three automatic texture and recipe flags are on.
        boolean packBidirectional = normalPrefs.getBoolean("bidirectional_replacement", false);
        boolean autoWeaponTextures = engineCache.getBoolean("auto_metro_weapon_beautify_v2", true);
        boolean autoAccessoryTextures = engineCache.getBoolean("auto_metro_accessory_beautify_v1", true);
        boolean hidePlaceholders = engineCache.getBoolean("hide_automatic_metro_recipes_v1", true);
        String iconResPreset = engineCache.getString("icon_quality_preset_v2", "");
        // A null preset is replaced by the same empty default.
        if (iconResPreset == null) {
            iconResPreset = "";
        }
        int quality = bridge.readThreadCount();
        boolean iconHighRes = engineCache.getBoolean("share_files_include_original_paks_v1", false);
        boolean iconFallback = engineCache.getBoolean("hide_items_without_images", false);

        // hasModPack is true only when the metadata parsed. The pack folder's availability is
        // queried only in that case and stays false otherwise.
        boolean hasModPack = (packInfo != null) ? true : false;
        boolean invokerEnabled = false;
        if (packInfo != null) {
            invokerEnabled = packFolder.isAvailable();
        }

        String packSummary;
        if (packInfo != null) {
            // The summary joins display name, resolution and image count with no separator, so a
            // pack named Pack at 512 with 300 images gives Pack512300.
            packSummary = packInfo.displayName + "" + packInfo.resolution + "" + packInfo.imageCount + "";
        } else {
            packSummary = AppUtils.xorToString(new byte[]{}, new byte[]{});
        }

        NumberSetting spDefaultKey = store.listSetting;
        PrefSpec key = SettingsStore.entries[12];
        spDefaultKey.getClass();
        Intrinsics.checkNotNullParameter(key, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        // The scale is read straight from the store's preferences under listSetting's key,
        // defaulting to 1.0 when unset.
        float accessibilityScale = ((SettingsStore) spDefaultKey.store).prefs.getFloat((String) spDefaultKey.key, 1.0F);

        String preferencesPath = store.textSetting.getString(SettingsStore.entries[3]);
        String backupSchedule = store.enumSetting.getString(SettingsStore.entries[4]);

        // Arguments must follow SettingsUiState's parameter order. The path and backup schedule,
        // though read last, go right after the sync interval.
        return new SettingsUiState(defaultUrl2, batchSize, autoSync, syncInterval, preferencesPath, backupSchedule,
                darkMode, dynamicColor, notifications, backupEnabled, debugLogging, diagnostics, experimentalFeature,
                packBidirectional, autoWeaponTextures, autoAccessoryTextures, hidePlaceholders, iconResPreset, quality,
                iconHighRes, iconFallback, hasModPack, invokerEnabled, packSummary, accessibilityScale);
    }
}

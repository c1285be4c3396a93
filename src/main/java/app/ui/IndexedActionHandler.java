/*
 * Sends a selected index to one of four SettingsScreenActions callbacks, chosen by the actionId
 * fixed at construction. Each case converts the index into that callback's value, and every call
 * returns UnitValue.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedActionHandler implements Function1 {
    public final int actionId;
    public final SettingsScreenActions owner;

    public IndexedActionHandler(SettingsScreenActions owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        int actionId = this.actionId;
        int index = ((Integer) obj).intValue();
        SettingsScreenActions owner = this.owner;
        switch (actionId) {
            case 0:
                Function1 onSetPreset = owner.onSetIconQualityPreset;
                List list = QualityPresets.ALL;
                // The index is shifted down by one, so index 1 selects the first preset; when no
                // preset is found, the callback receives an empty code.
                QualityPreset qualityPreset = (QualityPreset) CollectionUtils.getOrNull(index - 1, list);
                String code = qualityPreset != null ? qualityPreset.code : null;
                onSetPreset.invoke(code != null ? code : "");
                break;
            case 1:
                // Only index 1 enables the option; any other index disables it.
                owner.onSetUseCloneInjectApp.invoke(Boolean.valueOf(index == 1));
                break;
            case 2:
                // The zero-based index becomes a count starting at 1; for example, index 3 sets 4
                // threads.
                owner.onSetGenerationThreadCount.invoke(index + 1);
                break;
            default:
                // Index 1 maps to LIGHT, 2 to DARK, and any other value, including 0, to SYSTEM.
                owner.onSetColorMode.invoke(index != 1 ? index != 2 ? ThemeMode.SYSTEM.value : ThemeMode.DARK.value : ThemeMode.LIGHT.value);
                break;
        }
        return UnitValue.INSTANCE;
    }
}

package app.ui;

import java.util.List;

import app.ui.rv0;

public final class IndexedActionHandler implements rv0 {
    public final int actionId;
    public final SettingsScreenActions owner;

    public IndexedActionHandler(SettingsScreenActions owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public Object g(Object obj) {
        int actionId = this.actionId;
        int index = ((Integer) obj).intValue();
        SettingsScreenActions owner = this.owner;
        switch (actionId) {
            case 0:
                rv0 onSetPreset = owner.onSetIconQualityPreset;
                List list = QualityPresets.PRESETS;
                QualityPreset qualityPreset = (QualityPreset) CollectionUtils.getOrNull(index - 1, list);
                String code = qualityPreset != null ? qualityPreset.code : null;
                onSetPreset.g(code != null ? code : "");
                break;
            case 1:
                owner.onSetUseCloneInjectApp.g(Boolean.valueOf(index == 1));
                break;
            case 2:
                owner.onSetGenerationThreadCount.g(index + 1);
                break;
            default:
                owner.onSetColorMode.g(index != 1 ? index != 2 ? ColorModes.MODE_OTHER : ColorModes.MODE_TWO : ColorModes.MODE_ONE);
                break;
        }
        return UnitValue.INSTANCE;
    }
}

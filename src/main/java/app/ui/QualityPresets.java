package app.ui;

import java.util.Arrays;
import java.util.List;

/** The icon quality presets in the order the settings list shows them (after its default entry). */
public final class QualityPresets {
    public static final List<QualityPreset> ALL = Arrays.asList(
            new QualityPreset("256", "256 px", 256),
            new QualityPreset("512", "512 px", 512),
            new QualityPreset("1024", "1024 px", 1024),
            new QualityPreset("2048", "2048 px", 2048));

    private QualityPresets() {
    }

    /** The preset saved under code, or null (the empty code is the default: no preset). */
    public static QualityPreset find(String code) {
        for (QualityPreset preset : ALL) {
            if (preset.code.equals(code)) {
                return preset;
            }
        }
        return null;
    }
}

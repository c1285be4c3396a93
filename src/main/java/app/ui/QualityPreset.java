package app.ui;

/**
 * An icon quality preset: the code saved in the settings (icon_quality_preset_v2), the label the settings
 * list shows, and the value that the generator writes over the allowed values of an icon's data record.
 */
public final class QualityPreset {
    public final String code;
    public final String label;
    public final int value;

    public QualityPreset(String code, String label, int value) {
        this.code = code;
        this.label = label;
        this.value = value;
    }
}

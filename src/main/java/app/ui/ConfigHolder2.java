package app.ui;

/** The companion of DeviceType: the enum's static holder (DeviceType.defaultType is the default). */
public final class ConfigHolder2 {
    public ConfigHolder2(int unused) {
    }
}

/*
 * Two device kinds, with PHONE as the default type.
 */
package app.ui;

public enum DeviceType {
    PHONE,
    WATCH;

    public static final ConfigHolder2 Companion = new ConfigHolder2(0);
    public static final DeviceType defaultType = PHONE;
}

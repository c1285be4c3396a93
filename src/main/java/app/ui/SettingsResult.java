/*
 * Plain immutable holder: the constructor stores six values as given, with no parsing, range or
 * null checks, and callers read the public final fields.
 */
package app.ui;

/** The installed HD image pack as its hd_pack.json describes it. */
public final class SettingsResult {
    public final String packId;
    public final String displayName;
    public final int resolution;
    public final String model;
    public final int itemCount;
    public final int imageCount;

    public SettingsResult(String packId, String displayName, int resolution, String model, int itemCount, int imageCount) {
        this.packId = packId;
        this.displayName = displayName;
        this.resolution = resolution;
        this.model = model;
        this.itemCount = itemCount;
        this.imageCount = imageCount;
    }
}

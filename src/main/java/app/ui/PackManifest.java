package app.ui;

/** The manifest of an HD image pack (hd_pack.json): its id, name, image resolution, model and counts. */
public final class PackManifest {
    public final String packId;
    public final String displayName;
    public final int resolution;
    public final String model;
    public final int itemCount;
    public final int imageCount;

    public PackManifest(String packId, String displayName, int resolution, String model, int itemCount, int imageCount) {
        this.packId = packId;
        this.displayName = displayName;
        this.resolution = resolution;
        this.model = model;
        this.itemCount = itemCount;
        this.imageCount = imageCount;
    }
}

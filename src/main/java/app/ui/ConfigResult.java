package app.ui;

/** An installed HD image pack: its id and the summary shown after installing it. */
public final class ConfigResult {
    public final String packId;
    public final String summary;

    public ConfigResult(String packId, String summary) {
        this.packId = packId;
        this.summary = summary;
    }
}

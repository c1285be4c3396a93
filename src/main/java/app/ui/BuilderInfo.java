package app.ui;

/** What the creation of a Cronet engine builder logs: provider, versions, outcome and duration. */
public final class BuilderInfo {
    public boolean succeeded;
    public int source;
    public int providerType;
    public int uid;
    public VersionInfo apiVersion;
    public VersionInfo implVersion;
    public String engineDetails;
    public int durationMs;

    @Override
    public String toString() {
        return "BuilderInfo{succeeded=" + succeeded + ", source=" + source + ", providerType=" + providerType + ", uid="
                + uid + ", apiVersion=" + apiVersion + ", implVersion=" + implVersion + ", engineDetails="
                + engineDetails + ", durationMs=" + durationMs + "}";
    }
}

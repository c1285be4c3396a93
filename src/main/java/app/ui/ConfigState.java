package app.ui;

public final class ConfigState extends Checks {
    public boolean active;
    public RequestHandle handle;
}

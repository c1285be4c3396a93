package app.ui;

/** A request for the flags of one flag store, named by its process name. */
public final class ConfigRequest {
    public final String name;

    public ConfigRequest(String name) {
        this.name = name;
    }
}

package app.ui;

public abstract class Defaults {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Reading the field makes sure BuildInfo is initialized first.
        int buildValue = BuildInfo.version;
    }

}

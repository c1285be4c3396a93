package app.ui;

public abstract class Defaults7 {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reads BuildInfo so that it gets initialized here.
        int ignored = BuildInfo.version;
    }

}

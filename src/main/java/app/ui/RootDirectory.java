package app.ui;

import java.io.File;

public abstract class RootDirectory {
    public final File root;

    public RootDirectory(File root) {
        Preconditions.checkNotNullParameter(root, "root");
        this.root = root;
    }

    public abstract File getRoot();
}

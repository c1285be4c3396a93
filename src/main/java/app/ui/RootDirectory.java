/*
 * Base for types rooted at a File. The constructor rejects a null root, and subclasses supply
 * getRoot.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class RootDirectory {
    public final File root;

    public RootDirectory(File root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }

    public abstract File getRoot();
}

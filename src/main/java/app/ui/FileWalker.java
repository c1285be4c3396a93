/*
 * Iterator step over one directory that lists the children lazily on the first next call and keeps
 * its position in childIndex; callers call next repeatedly until it returns null.
 */
package app.ui;

import java.io.File;

public final class FileWalker extends FileSource {
  public File[] children;
  public int childIndex = 0;
  public boolean rootVisited;
  public boolean listFailed;

  public FileWalker(File file) {
    super(file);
  }

  // Yields every child of the directory first, then the directory itself, then null.
  @Override
  public final File getRoot() {
    // A null from listFiles (not a directory, or an I/O error) sets listFailed, so listing is
    // never retried and only the directory itself is returned.
    if (!listFailed && children == null && (children = root.listFiles()) == null) {
      listFailed = true;
    }
    File[] c = children;
    if (c != null && childIndex < c.length) {
      //noinspection ConstantConditions
      return children[childIndex++];
    }
    if (!rootVisited) {
      rootVisited = true;
      return root;
    }
    return null;
  }
}

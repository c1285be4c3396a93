/*
 * Walks a root File and then its direct children, one per getRoot call, returning null once all
 * are used up.
 */
package app.ui;

import java.io.File;

public final class DirectoryFileIterator extends FileSource {
	/**
	 * Set on the first call so the root itself is returned exactly once, before any listing
	 * happens.
	 */
	public boolean rootVisited;
	/**
	 * Stays null until the first call after the root, and is then filled by listFiles, which gives
	 * one directory level only.
	 */
	public File[] children;
	public int childIndex;

	public DirectoryFileIterator(File root) {
		super(root);
	}

	@Override
	public final File getRoot() {
		File result;
		if (!this.rootVisited) {
			this.rootVisited = true;
			result = this.root;
		} else if (this.children != null && this.childIndex >= this.children.length) {
			result = null;
		} else {
			if (this.children == null) {
				this.children = this.root.listFiles();
				// A root that is not a directory, or an empty one, yields null. If listFiles
				// returned null, the next call lists again. An empty array instead falls into the
				// end check above.
				if (this.children == null || this.children.length == 0)
					return null;
			}
			result = this.children[childIndex++];
		}
		return result;
	}
}

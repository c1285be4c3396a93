/*
 * Closeable store contract for editing entries by key and for opening editors or snapshots.
 */
package app.ui;

import java.io.Closeable;

public interface JournalStore extends Closeable {
   JournalStore editKey(String key, NodeType nodeType, ParentNode parentNode);

   NodeType openEditor();

   NodeType openSnapshot();
}

/*
 * A source type that adds nothing to Closeable beyond its close method.
 */
package app.ui;

import java.io.Closeable;

public interface PeSource extends Closeable {
}

/*
 * Read-only indexed bytes: a length and a lookup by index.
 */
package app.ui;

/** Read-only bytes. */
public interface ByteSequence {
    int size();

    byte byteAt(int index);
}

/*
 * HashSet subtype that declares Serializable again and adds no members of its own.
 */
package app.ui;

import java.io.Serializable;

public final class SerializableSet extends java.util.HashSet implements Serializable {
}

/*
 * A single shared IconSpec instance that adds no members of its own.
 */
package app.ui;

public final class Unspecified extends IconSpec {
    public static final Unspecified INSTANCE = new Unspecified();
}

/*
 * Wraps a platform font family name. Equality and hashing use only the name, so instances with the
 * same name work as the same map key.
 */
package app.ui;

/** A font family by its platform name (as android.graphics.Typeface.create takes it). */
public final class TypefaceFamily {
    public static final TypefaceFamily SansSerif = new TypefaceFamily("sans-serif");

    public final String name;

    public TypefaceFamily(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypefaceFamily && ((TypefaceFamily) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "FontFamily(" + this.name + ')';
    }
}

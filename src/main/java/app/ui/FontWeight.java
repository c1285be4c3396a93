/*
 * A font weight value checked at construction to lie within 1..1000, then ordered, compared and
 * hashed by that number alone, so a new instance equals the shared standard one of the same
 * weight; the four standard weights are reachable both as static fields and through Companion
 * getters.
 */
package app.ui;

/** The thickness of a font, 1..1000 (400 normal, 700 bold). */
public final class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);
    public static final Companion Companion = new Companion();

    public final int weight;

    public FontWeight(int weight) {
        // Both ends are allowed: 1 and 1000 pass, while 0 or 1001 throw.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    /** The companion object that callers read the standard weights from. */
    public static final class Companion {
        public FontWeight getNormal() {
            return Normal;
        }

        public FontWeight getMedium() {
            return Medium;
        }

        public FontWeight getSemiBold() {
            return SemiBold;
        }

        public FontWeight getBold() {
            return Bold;
        }
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        // The weight itself serves as the hash, matching equals, which also compares the weight
        // only.
        return this.weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }
}

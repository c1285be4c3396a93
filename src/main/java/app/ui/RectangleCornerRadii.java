/*
 * Immutable set of four corner radii in start/end order, with value equality, a matching hash and
 * a readable string.
 */
package app.ui;

public final class RectangleCornerRadii {
    public final float topStart;

    public final float topEnd;

    public final float bottomEnd;

    public final float bottomStart;

    public RectangleCornerRadii(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public boolean equals(Object further) {
        if (this == further) {
            return true;
        }
        if (!(further instanceof RectangleCornerRadii)) {
            return false;
        }
        RectangleCornerRadii other = (RectangleCornerRadii) further;
        // Equality compares all four radii through DpValues.areEqual. hashCode must combine the
        // same fields so equal objects hash alike.
        return DpValues.areEqual(this.topStart, other.topStart) && DpValues.areEqual(this.topEnd, other.topEnd) && DpValues.areEqual(this.bottomEnd, other.bottomEnd) && DpValues.areEqual(this.bottomStart, other.bottomStart);
    }

    @Override
    public int hashCode() {
        // Folds the radii in the order topStart, topEnd, bottomEnd, bottomStart. Each middle step
        // passes the running hash and 31 to hashWithFloat, and the last radius is added through
        // Float.hashCode.
        return Float.hashCode(this.bottomStart) + ComposeNodeKt.hashWithFloat(this.bottomEnd, ComposeNodeKt.hashWithFloat(this.topEnd, Float.hashCode(this.topStart) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Each radius is formatted with DpValues.format, not Float.toString.
        String a = DpValues.format(this.topStart);
        String b = DpValues.format(this.topEnd);
        String c = DpValues.format(this.bottomEnd);
        String d = DpValues.format(this.bottomStart);
        // Produces the form RectangleCornerRadii(topStart=a, topEnd=b, bottomEnd=c,
        // bottomStart=d).
        StringBuilder sb = new StringBuilder("RectangleCornerRadii(topStart=");
        sb.append(a);
        sb.append(", topEnd=");
        sb.append(b);
        sb.append(", bottomEnd=");
        sb.append(c);
        sb.append(", bottomStart=");
        sb.append(d);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * A value key that pairs a type with an owner type, where Unqualified marks a key with no owner.
 * Equality requires the exact TypeKey class and equal type and owner classes.
 */
package app.ui;

import app.ui.Unqualified;

public final class TypeKey {
    public final Class ownerType;
    public final Class type;

    public TypeKey(Class<?> ownerType, Class<?> type) {
        this.ownerType = ownerType;
        this.type = type;
    }

    public static TypeKey ofType(Class<?> type) {
        return new TypeKey(Unqualified.class, type);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TypeKey.class == obj.getClass()) {
            TypeKey other = (TypeKey) obj;
            if (!this.type.equals(other.type)) {
                return false;
            }
            return this.ownerType.equals(other.ownerType);
        }
        return false;
    }

    public int hashCode() {
        // For example, a type hash of 10 and an owner hash of 3 give 10*31+3 = 313.
        return (this.type.hashCode() * 31) + this.ownerType.hashCode();
    }

    public String toString() {
        // Unqualified keys print just the type name; others print "@owner type".
        if (this.ownerType == Unqualified.class) {
            return this.type.getName();
        }
        return "@" + this.ownerType.getName() + ' ' + this.type.getName();
    }
}

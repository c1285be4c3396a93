/*
 * Value type pairing a label with an icon vector. Both are checked for null at construction, and
 * equals, hashCode and toString are all derived from these two fields alone.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationItem {
    public final String label;
    public final ImageVector icon;

    public NavigationItem(String str, ImageVector imageVector) {
        // Null arguments throw at once, so equals and hashCode can use the fields without null
        // checks.
        Intrinsics.checkNotNull(str, "label");
        Intrinsics.checkNotNull(imageVector, "icon");
        this.label = str;
        this.icon = imageVector;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationItem)) {
            return false;
        }
        NavigationItem navigationItem = (NavigationItem) obj;
        if (!Intrinsics.areEqual(this.label, navigationItem.label)) {
            return false;
        }
        ImageVector imageVector = this.icon;
        ImageVector imageVector2 = navigationItem.icon;
        if (!Intrinsics.areEqual(imageVector, imageVector2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * label hash + icon hash, consistent with equals comparing exactly these
        // two fields.
        return this.icon.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NavigationItem(label=" + this.label + ", icon=" + this.icon + ")";
    }
}

/*
 * Value key pairing a theme with an attribute resource id; equals compares the themes null-safely
 * and the ids by value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int attrResId;

    public ThemeKey(Resources.Theme theme, int attrResId) {
        this.theme = theme;
        this.attrResId = attrResId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ThemeKey)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.theme, ((ThemeKey)other).theme)) {
            return false;
        }
        return this.attrResId == ((ThemeKey)other).attrResId;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls theme.hashCode directly, so hashing a key with a null theme
        // throws.
        return Integer.hashCode(this.attrResId) + this.theme.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return ComposeNodeKt.finishWithInt(new StringBuilder("Key(theme=").append(this.theme).append(""), this.attrResId, ')');
    }
}

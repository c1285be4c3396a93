/*
 * Value key for a typeface request, built from family, weight, style, synthesis and a
 * resource-loader cache key. equals and hashCode both use all five fields, and toString spells the
 * style and synthesis codes out as names.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequestKey {
    public final TypefaceFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    /**
     * fontFamily and resourceLoaderCacheKey may be null, because equals and hashCode allow for
     * that. fontWeight may not be null, because hashCode reads its weight field.
     */
    public TypefaceRequestKey(TypefaceFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypefaceRequestKey)) return false;
        TypefaceRequestKey typefaceRequestKey = (TypefaceRequestKey) other;
        if (!Intrinsics.areEqual(this.fontFamily, typefaceRequestKey.fontFamily)) return false;
        if (!Intrinsics.areEqual(this.fontWeight, typefaceRequestKey.fontWeight)) return false;
        return this.fontStyle == typefaceRequestKey.fontStyle && this.fontSynthesis == typefaceRequestKey.fontSynthesis && Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequestKey.resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        TypefaceFamily fontFamily = this.fontFamily;
        Object resourceLoaderCacheKey = this.resourceLoaderCacheKey;
        // The weight enters as its numeric value. A null family with weight 400 gives (0 * 31 +
        // 400) * 31 = 12400. combineHash mixes that with fontStyle and then fontSynthesis, and the
        // cache key's hash, or 0 when it is null, is added last.
        return ValueUtils.combineHash(this.fontSynthesis, ValueUtils.combineHash(this.fontStyle, ((((fontFamily == null ? 0 : fontFamily.hashCode()) * 31) + this.fontWeight.weight) * 31), 31), 31) + (resourceLoaderCacheKey != null ? resourceLoaderCacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int i = this.fontStyle;
        // str starts as Invalid and is reused for synthesis, so an unknown code in either field
        // prints Invalid. For example, style 1 with synthesis 3 prints Italic and Invalid.
        String str = "Invalid";
        sb.append((Object) (i == 0 ? "Normal" : i == 1 ? "Italic" : str));
        sb.append(", fontSynthesis=");
        int i2 = this.fontSynthesis;
        if (i2 == 0) {
            str = "None";
        } else if (i2 == 1) {
            str = "Weight";
        } else if (i2 == 2) {
            str = "Style";
        } else if (i2 == 65535) {
            str = "All";
        }
        sb.append((Object) str);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}

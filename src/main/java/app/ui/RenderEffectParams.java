/*
 * Stores blur, noise, scale, content size and offset, tint, mask and tile-mode settings as final
 * fields, with value-based equals, a 31-multiplier hashCode and a readable toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Configuration parameters for RenderEffect creation.
 */
public final class RenderEffectParams {
    public final float blurRadius;
    public final float noiseFactor;
    public final float scale;
    /**
     * contentSize and contentOffset are packed long values, compared and printed through the Size
     * and FloatValue helpers rather than as plain numbers.
     */
    public final long contentSize;
    public final long contentOffset;
    public final List tints;
    public final float tintAlphaModulate;
    /**
     * May be null; equals compares it null-safely and hashCode counts null as 0.
     */
    public final ColorFilter2 mask;
    public final int blurTileMode;

    public RenderEffectParams(float blurRadius, float noiseFactor, float scale, long contentSize, long contentOffset,
            List tints, float tintAlphaModulate, ColorFilter2 mask, int blurTileMode) {
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.scale = scale;
        this.contentSize = contentSize;
        this.contentOffset = contentOffset;
        this.tints = tints;
        this.tintAlphaModulate = tintAlphaModulate;
        this.mask = mask;
        this.blurTileMode = blurTileMode;
    }

    @Override
    public final boolean equals(Object o) {
        // Same instance is equal at once; null or any other type is not equal.
        if (this != o) {
            if (o instanceof RenderEffectParams) {
                RenderEffectParams other = (RenderEffectParams) o;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==. tints is compared with List.equals, so element order matters, and a
                // null tints on this side throws.
                if (DpValues.areEqual(blurRadius, other.blurRadius) && Float.compare(noiseFactor, other.noiseFactor) == 0
                        && Float.compare(scale, other.scale) == 0 && Size.areEqual(contentSize, other.contentSize)
                        && FloatValue.isEqual(contentOffset, other.contentOffset) && tints.equals(other.tints)
                        && Float.compare(tintAlphaModulate, other.tintAlphaModulate) == 0
                        && Intrinsics.areEqual(mask, other.mask) && blurTileMode == other.blurTileMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, following
        // the field order used in equals.
        int result = Float.hashCode(blurRadius) * 31;
        result = ComposeNodeKt.hashWithFloat(noiseFactor, result, 31);
        result = ValueUtils.combineHashWithLong(ValueUtils.combineHashWithLong(ComposeNodeKt.hashWithFloat(scale, result, 31), contentSize, 31),
                contentOffset, 31);
        result = ValueUtils.combineHashWithList(tints, result, 31);
        result = ComposeNodeKt.hashWithFloat(tintAlphaModulate, result, 31);
        // 961 = 31 * 31: the always-null progressive value adds nothing
        result = (result + (mask == null ? 0 : mask.hashCode())) * 961;
        // blurTileMode is added last without a further multiply.
        return Integer.hashCode(blurTileMode) + result;
    }

    @Override
    public final String toString() {
        String radiusText = DpValues.format(blurRadius);
        String sizeText = Size.describe(contentSize);
        String offsetText = FloatValue.describe(contentOffset);
        String tileModeText = TileModes.format(blurTileMode);
        // The progressive part is printed as a literal null; radius, size, offset and tile mode go
        // through their own formatters.
        return StringUtils.appendAndBuild(new StringBuilder("RenderEffectParams(blurRadius=").append(radiusText)
                .append(", noiseFactor=").append(noiseFactor)
                .append(", scale=").append(scale).append(", contentSize=").append(sizeText)
                .append(", contentOffset=").append(offsetText)
                .append(", tints=").append(tints).append(", tintAlphaModulate=").append(tintAlphaModulate)
                .append(", mask=").append(mask)
                .append(", progressive=null, blurTileMode="), tileModeText, ")");
    }
}

/*
 * The shadow, inner shadow and highlight of a glass surface. They need a renderer's blur, which Robolectric's canvas
 * doesn't do: their node is a plain pass-through that draws the content alone. (ShadowDrawNode, the first commit's
 * highlight node, doesn't compile yet.)
 */
package app.ui;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/** The element of one surface effect (kind 0 shadow, 1 inner shadow, 2 highlight) over a shape, with its provider. */
public final class SurfaceEffectElement extends ModifierNodeElement {
    public static final int SHADOW = 0;
    public static final int INNER_SHADOW = 1;
    public static final int HIGHLIGHT = 2;

    public final CachedMeasurer shape;
    public final Function0 provider;
    public final int kind;

    public SurfaceEffectElement(CachedMeasurer shape, Function0 provider, int kind) {
        this.shape = shape;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public ModifierNode create() {
        return new PassThrough();
    }

    @Override
    public void update(ModifierNode node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SurfaceEffectElement && ((SurfaceEffectElement) other).kind == kind
                && ((SurfaceEffectElement) other).shape == shape && ((SurfaceEffectElement) other).provider == provider;
    }

    @Override
    public int hashCode() {
        return Objects.hash(shape, provider, kind);
    }

    /** The node of an effect that is not drawn here. */
    static final class PassThrough extends ModifierNode {
    }
}

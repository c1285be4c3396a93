package app.ui;

/** Base of the immutable local map (CompositeEffect). */
public interface EffectBase {
}

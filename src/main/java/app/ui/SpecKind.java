package app.ui;

/** The variant of a dynamic colour scheme: how its palettes are drawn from the source colour. */
public enum SpecKind {
    MONOCHROME,
    NEUTRAL,
    TONAL_SPOT,
    VIBRANT,
    EXPRESSIVE,
    FIDELITY,
    CONTENT,
    RAINBOW,
    FRUIT_SALAD
}

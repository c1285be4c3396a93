package app.ui;

/** The palette style that the colour scheme is built with from the seed colour (stored by name). */
public enum PaletteStyle {
    TonalSpot,
    Neutral,
    Vibrant,
    Expressive,
    Rainbow,
    FruitSalad,
    Monochrome,
    Fidelity,
    Content
}

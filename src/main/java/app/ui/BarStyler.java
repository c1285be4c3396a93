package app.ui;

/** The base of the edge-to-edge window stylers (DisplayCutoutHelper, SystemBarStyler): window setup with nothing to adjust by default. */
public class BarStyler {
}

package app.ui;

/** The layout owners' companion: no state of its own. */
public final class LayoutOwnerCompanion {
}

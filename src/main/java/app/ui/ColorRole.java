package app.ui;

/** The colour roles of a theme that design tokens name. */
public enum ColorRole {
    Secondary,
    SecondaryContainer,
    OnSecondaryContainer,
    OnSurfaceVariant
}

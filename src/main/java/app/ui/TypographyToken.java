package app.ui;

/** The text styles of a theme that design tokens name. */
public enum TypographyToken {
    LabelMedium
}

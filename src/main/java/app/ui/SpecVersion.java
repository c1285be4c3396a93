package app.ui;

/** The colour specification version a dynamic scheme follows (stored by name). */
public enum SpecVersion {
    SPEC_2021,
    SPEC_2025;

    public static final SpecVersion DEFAULT = SPEC_2021;
}

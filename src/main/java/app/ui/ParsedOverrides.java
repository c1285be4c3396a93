package app.ui;

/** The flag overrides read from the hermetic overrides file, by package and flag name. */
public final class ParsedOverrides {
    public final OverrideMap overrides;

    public ParsedOverrides(OverrideMap overrides) {
        this.overrides = overrides;
    }
}

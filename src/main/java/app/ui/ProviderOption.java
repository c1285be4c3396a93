package app.ui;

/** The UI styles that the settings name (SettingsUiState.uiMode); the app draws its default one. */
public enum ProviderOption {
    DEFAULT(StyleDefaults.DEFAULT_STYLE);

    public final String id;

    ProviderOption(String id) {
        this.id = id;
    }
}

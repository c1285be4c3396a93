package app.ui;

/** What is known of the config that a fetch refreshes. */
public final class ConfigMetadata {
}

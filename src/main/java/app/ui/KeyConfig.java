package app.ui;

/** The key settings that a ForwardingStore is made with; the store reads none of them. */
public final class KeyConfig {
}

package app.ui;

/** A view-model-store owner that hands its own creation extras to the factories. */
public interface ExtrasProvider {
    ExtrasBundle getDefaultExtras();
}

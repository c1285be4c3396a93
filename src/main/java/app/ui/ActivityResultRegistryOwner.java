package app.ui;

/** What owns a result registry (the app's activities, see Host.resultRegistry). */
public interface ActivityResultRegistryOwner {
}

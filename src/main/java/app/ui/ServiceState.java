package app.ui;

/** The services' current state as AppServices holds it (its field current); nothing reads into it yet. */
public final class ServiceState {
}

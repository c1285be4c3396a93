package app.ui;

/** The marker interface that ScopeMarker extends; it calls for no members. */
public interface MarkerBase {
}

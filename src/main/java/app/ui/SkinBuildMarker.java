package app.ui;

/** The marker that the measurement flag holders implement; it calls for no members. */
public interface SkinBuildMarker {
}

package app.ui;

/** A node that scales its layer by an animated value (DispatchFunction2 kind 19). */
public class ScaleNode {
    public CurrentValue scaleState;
}

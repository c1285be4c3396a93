package app.ui;

/** Stand-in (see Zopfli): the Zopfli options the app sets. */
public final class ZopfliState {
    /** Zopfli's optimisation passes; the stand-in's single zlib pass doesn't use it. */
    public int iterations = 15;
}

/*
 * Stand-in for the haze (background blur) source: blurring needs the renderer's render effects, which Robolectric's
 * canvas doesn't have, so the source modifier is a plain pass-through and the content draws unblurred.
 */
package app.ui;

/** Modifiers of the haze (background blur) effect. */
public final class HazeModifiers {
    private HazeModifiers() {
    }

    /** Marks the content as what the haze state's blurred surfaces show; a pass-through here. */
    public static Combinable hazeSource(Combinable modifier, ColorSchemeHolder state) {
        return modifier;
    }
}

package app.ui;

/** What a text field shows: its last layout and where it stands on screen (null until laid out). */
public interface TextLayoutState {
    LayoutInfo getLayoutResult();

    Renderable getCoordinates();
}

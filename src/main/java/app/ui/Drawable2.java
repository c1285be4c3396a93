package app.ui;

/** A modifier node that draws: it draws its own content and the content it wraps (drawContent) in its draw scope. */
public interface Drawable2 extends Cancellable {
    void draw(CanvasDrawScope scope);
}

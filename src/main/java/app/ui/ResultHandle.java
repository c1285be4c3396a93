package app.ui;

/** One result that a ResultSource hands out, its primary or its fallback. */
public interface ResultHandle {
}

package app.ui;

/** A role that the merged QqFlashResolver kinds take on; it adds no members of its own. */
public interface TextBehavior {
}

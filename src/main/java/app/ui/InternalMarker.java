/*
 * Annotation type with no members, so only its presence carries meaning.
 */
package app.ui;

public @interface InternalMarker {
}

/*
 * Marker interface with no members that extends Kotlin's KMappedMarker.
 */
package app.ui;

public interface Modifier2 extends kotlin.jvm.internal.markers.KMappedMarker {
}

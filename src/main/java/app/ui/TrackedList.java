/*
 * Marker interface combining java.util.List with Kotlin's mapped-collection marker.
 */
package app.ui;

import java.util.List;

public interface TrackedList extends List, kotlin.jvm.internal.markers.KMappedMarker {
}

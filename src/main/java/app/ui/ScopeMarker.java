/*
 * Adds no members to MarkerBase and only gives that contract a separate type name.
 */
package app.ui;

public interface ScopeMarker extends MarkerBase {

}

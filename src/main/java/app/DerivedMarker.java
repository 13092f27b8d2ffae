/*
 * Adds no members to MarkerBase, so implementing it only adds a type.
 */
package app;

public interface DerivedMarker extends MarkerBase {

}

/*
 * Implements EntryMarker with no members of its own, so instances carry only that type.
 */
package o;

final class MapMakerInternalMapAbstractStrongKeyEntry implements EntryMarker {
}

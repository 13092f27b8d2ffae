package o;

/**
 * Marker type that MapMakerInternalMapAbstractStrongKeyEntry adds; it declares no members.
 */
interface EntryMarker {
}

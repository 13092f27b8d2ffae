package o;

/**
 * Marker type with no members (SupportedAbis implements it).
 */
interface AbiMarker {
}

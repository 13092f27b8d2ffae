package app

/**
 * Singleton implementation of Marker that declares no members of its own.
 */
object DefaultMarker : Marker

package o

/**
 * A marker type without members; CategoryCompanion is the only class that carries it.
 */
interface CompanionMarker

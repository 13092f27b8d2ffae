package o

/**
 * Interface with no members; it declares no behaviour.
 */
interface EmptyMarker

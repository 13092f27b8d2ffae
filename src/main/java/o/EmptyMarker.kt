package o

/**
 * Object with no members; it declares no behaviour. The persistent sets put it in their empty end
 * slots.
 */
object EmptyMarker

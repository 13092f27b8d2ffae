package o

/**
 * Marks a table class (SparseImmutableTable); it has no members.
 */
interface TableMarker

package o

/**
 * The kind of a state entry. Holders keep it as given and compare it by reference.
 */
interface StateKind

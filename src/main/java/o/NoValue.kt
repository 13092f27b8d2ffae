package o

/**
 * Stands in a ValueTriple slot that holds no value; ValueTriple compares slots with it by identity.
 */
object NoValue

package o

/**
 * Marker interface.
 */
interface EntrySeparator

package o

/**
 * Holds no state or behavior; instances differ only by identity.
 */
class InitMarker

package o

/**
 * Adds no members beyond those of MutableCollection.
 */
interface SingletonCollection<T> : MutableCollection<T>

package o

/**
 * A Collection subtype that adds no members of its own.
 */
interface ItemCollection<E> : Collection<E>

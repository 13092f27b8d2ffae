package o

/**
 * An ItemCollection with Set rules: no two elements are equal.
 */
interface SampleSet<E> : Set<E>, ItemCollection<E>

package o

/**
 * A SampleCollection with Set rules: no two elements are equal.
 */
interface SampleSet<E> : Set<E>, SampleCollection<E>

package o

/*
 * The immutable list of kotlinx.collections.immutable under the name that the composables and
 * flows here take their list arguments as.
 */
typealias getTotalFlow<E> = kotlinx.collections.immutable.ImmutableList<E>

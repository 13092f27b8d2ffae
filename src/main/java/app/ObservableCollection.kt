package app

/** ObservableSet's base is the read-only collection of kotlinx.collections.immutable. */
typealias ObservableCollection<E> = kotlinx.collections.immutable.ImmutableCollection<E>

package app

/**
 * A read-only [Set] that is also an [ObservableCollection].
 *
 * @param E The type of the elements in this set.
 */
interface ObservableSet<E> : Set<E>, ObservableCollection<E>

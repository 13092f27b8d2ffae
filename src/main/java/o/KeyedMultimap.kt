package o

class KeyedMultimap<T>(
    func: () -> T
) : FilteredKeyListMultimap<T>(func) {

    // Reuses the existing value when its key equals the item; otherwise wraps the item in a new value.
    override fun wrap(
        item: T,
        complete: KeyedValue<T>?
    ) = when {
        // A null complete always falls through to a new DefaultKeyedValue.
        complete != null && complete.key() == item -> complete
        else -> DefaultKeyedValue(item)
    }
}

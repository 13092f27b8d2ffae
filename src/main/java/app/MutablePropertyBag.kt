package app

/** A [PropertyBag] over a map of its own, made by mutableCopy and overwritableCopy. */
class MutablePropertyBag(
    private val values: MutableMap<PropertyBag.Key<*>, Any>,
    private val overwritable: Boolean,
) : PropertyBag() {
    override val properties: Map<Key<*>, Any>
        get() = values

    override fun <T> has(key: Key<T>): Boolean = values.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T = values[key] as T
}

/*
 * Keeps values keyed by ExtraProperty in a map, written through put and read back by get or
 * getOrElse, which cast each value to the property's type.
 */
package o

public class ExtraStore : ExtraWriter {
    private val valueMap: MutableMap<ExtraProperty<*>, Any?> = mutableMapOf()

    override fun <T> put(extraProperty: ExtraProperty<T>, value: T) {
        valueMap[extraProperty] = value
    }

    /** Returns the stored value, or null when none was stored. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(extraProperty: ExtraProperty<T>): T? {
        return getOrElse(extraProperty as ExtraProperty<T?>) { null }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrElse(
        extraProperty: ExtraProperty<T>,
        defValue: () -> T
    ): T {
        val value = valueMap[extraProperty]
        // A stored null is treated as missing.
        return if (value == null) defValue() else value as T
    }
}

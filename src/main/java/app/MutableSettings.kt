/*
 * A key-value settings store whose mutators all check a frozen flag first, so it can be filled and
 * then locked. Reads go straight to valueMap. asMap exposes a read-only view of that map. Set
 * values are stored as read-only copies.
 */
package app

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class MutableSettings(
    internal val valueMap: MutableMap<Settings.Key<*>, Any> =
        mutableMapOf(),
    // If true, this instance can no longer be mutated.
    frozen: Boolean = true
) : Settings() {

    /**
     * AtomicBoolean makes a freeze() call on one thread visible to the checks on other threads.
     */
    private val frozen = AtomicBoolean(frozen)

    fun checkNotFrozen() = check(!frozen.get()) { "Do mutate preferences once returned to DataStore." }

    /**
     * Make this instance read only
     */
    fun freeze() {
        frozen.set(true)
    }

    override fun <T> contains(key: Settings.Key<T>):
        Boolean = key in valueMap

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Settings.Key<T>): T? =
        valueMap[key] as T?

    override fun asMap(): Map<Settings.Key<*>, Any> = Collections.unmodifiableMap(valueMap)

    operator fun <T> set(key: Settings.Key<T>, value: T) = putValue(key, value)

    fun putValue(key: Settings.Key<*>, value: Any?) {
        checkNotFrozen()
        when {
            // A null value deletes the key instead of storing null, so get() returns null only for
            // absent keys.
            value == null -> remove(key)
            value is Set<*> -> {
                // The set is copied, so later changes to the caller's set do not reach the stored
                // value.
                val copiedSet: Set<*> = value.toSet()
                valueMap[key] = Collections.unmodifiableSet(copiedSet)
            }
            else -> valueMap[key] = value
        }
    }

    fun removeKey(key: Settings.Key<*>) {
        checkNotFrozen()
        remove(key)
    }

    fun putAll(vararg pairs: Settings.Entry<*>) {
        checkNotFrozen()
        pairs.forEach { putValue(it.key, it.value) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> remove(key: Settings.Key<T>): T? {
        checkNotFrozen()
        return valueMap.remove(key) as T?
    }

    fun clear() {
        checkNotFrozen()
        valueMap.clear()
    }

    /**
     * Only another MutableSettings with an equal map matches. Frozen state is ignored.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is MutableSettings -> valueMap == other.valueMap
            else -> false
        }
    }

    override fun hashCode(): Int = valueMap.hashCode()

    /**
     * For example, a key named a mapped to 1 prints as "{\n  a = 1\n}".
     */
    override fun toString(): String =
        valueMap.entries.joinToString(
            separator = ",\n", prefix = "{\n", postfix = "\n}",
            transform = {
                "  ${it.key.name} = ${it.value}"
            }
        )
}

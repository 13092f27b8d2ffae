/*
 * Stores values under typed keys in a mutable map and casts each one back to its key's type on
 * read. Writes go through set or remove, and equality, hashing and text all come from the backing
 * map.
 */
package o

import java.util.Collections
import o.TypedMap.Key

class ExtraAttributes(
  @JvmField val attributes: MutableMap<Key<*>, Any> = mutableMapOf()
) : TypedMap() {

  override operator fun <T> get(key: Key<T>): T? = @Suppress("UNCHECKED_CAST")
      (attributes[key] as T?)

  /**
   * The view is read-only but still shows later changes made through set or remove.
   */
  override fun asMap(): Map<Key<*>, Any> = Collections.unmodifiableMap(attributes)

  /**
   * Returns the previous value. A null value removes the key, so the map never holds a null entry.
   */
  operator fun <T> set(key: Key<T>, value: T?): T? {
    val old = get(key)
    if (value == null) remove(key) else attributes[key] = value
    return old
  }

  fun <T> remove(key: Key<T>): T? = @Suppress("UNCHECKED_CAST")
      (attributes.remove(key) as T?)

  override fun equals(other: Any?) = other is ExtraAttributes &&
      attributes == other.attributes

  override fun hashCode() = attributes.hashCode()

  override fun toString() = attributes.toString()
}

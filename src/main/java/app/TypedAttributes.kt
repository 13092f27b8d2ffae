package app

/**
 * A dictionary-like container of values addressed by typed keys.
 *
 * Use [TypedKey.with] to create a new typed entry:
 *
 * ```
 * val MyAttribute = TypedKey<String>("attrname")
 *
 * val entry = MyAttribute with "A String"
 * ```
 */
public abstract class TypedAttributes {

  /**
   * Returns the value of the given [TypedKey] if it is set in this [TypedAttributes].
   */
  public abstract operator fun <T : Any> get(key: TypedKey<T>): T?

  /**
   * Returns the values in this [TypedAttributes] by their keys.
   */
  public abstract fun entries(): Map<TypedKey<*>, Any>

  /**
   * Typed key used when querying [TypedAttributes]. Two keys are equal when their names are.
   */
  public class TypedKey<T : Any>(public val name: String) {

    /**
     * Returns a new [TypedEntry] with this [TypedKey] as the key and [value] as the value.
     */
    public infix fun with(value: T): TypedEntry<T> = TypedEntry(this, value)

    // Equality ignores T: keys with the same name but different value types are equal and address
    // the same entry.
    override fun equals(other: Any?): Boolean = other is TypedKey<*> && name == other.name

    // Uses only the name, so keys that are equal under equals always hash alike.
    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
  }

  /**
   * Typed entry, a [key] and a [value]. Used when combining attributes.
   */
  public class TypedEntry<T : Any>(public val key: TypedKey<T>, public val value: T) {

    override fun equals(other: Any?): Boolean =
      other is TypedEntry<*> && key == other.key && value == other.value

    /**
     * Sum of key and value hashes, so equal entries always get equal hashes.
     */
    override fun hashCode(): Int = key.hashCode() + value.hashCode()

    override fun toString(): String = "(${key.name}, $value)"
  }
}

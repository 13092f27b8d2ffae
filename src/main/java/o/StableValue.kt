/*
 * Holds one value as an inline wrapper; unwrap returns it and toString labels it.
 */
package o

@JvmInline
private value class StableValue<out T>(
    private val value: T
) {
    fun unwrap(): T = value
    override fun toString(): String = "StableValue(value=$value)"
}

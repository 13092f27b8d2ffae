package o

/**
 * Rules for values counted in cycles of [baseValue] (o/ValueSerializer.kt uses a base of 12):
 * adjusting, combining and wrapping a value into the cycle.
 */
interface ValueRule {
    val baseValue: Int

    fun adjust(componentValue: Boolean, valueValue: Boolean, value: Int): Int

    fun adjustDown(componentValue: Boolean, valueValue: Boolean, value: Int): Int

    fun combine(componentValue: Int, value: Int): Int

    fun wrap(tokenValue: Int): Int

    fun sameValue(left: Int, right: Int): Boolean
}

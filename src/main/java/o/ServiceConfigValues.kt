/*
 * Holds three integers privately and exposes each one through its own getter.
 */
package o

data class ServiceConfigValues(
    private val first: Int,
    private val second: Int,
    private val third: Int
) {
    fun firstValue(): Int = first
    fun secondValue(): Int = second
    fun thirdValue(): Int = third
}

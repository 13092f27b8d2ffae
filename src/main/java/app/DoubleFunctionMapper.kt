/*
 * Wraps any (Double) -> R lambda as a DoubleMapper, letting Metric.mapped carry custom
 * conversions.
 */
package app

internal class DoubleFunctionMapper<R>(private val function: (Double) -> R) : Metric.Mapper.DoubleMapper<R> {
    override fun invoke(value: Double): R = function(value)
}

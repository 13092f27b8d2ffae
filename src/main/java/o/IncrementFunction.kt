/*
 * Converts any Number to Int and adds one, wrapping past Int.MAX_VALUE.
 */
package o

import kotlin.jvm.functions.Function1

internal object IncrementFunction : Function1<Number, Int> {
    fun increment(i: Int) = i + 1

    override fun invoke(p1: Number) = increment(p1.toInt())
}

/*
 * Converts any Number to Int, then subtracts one; invoke calls decrement.
 */
package o

import kotlin.jvm.functions.Function1

internal object DecrementFunction : Function1<Number, Int> {
  override fun invoke(p1: Number) = decrement(p1.toInt())

  fun decrement(i: Int) = i - 1
}

/*
 * Stateless predicate that accepts only integers above zero; zero and negatives fail.
 */
package o

internal object PositiveCheck : (Int) -> Boolean {
  override fun invoke(p1: Int): Boolean {
    return isPositive(p1)
  }

  internal fun isPositive(value: Int) = value > 0
}

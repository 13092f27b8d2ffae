/*
 * Predicate that is true only when the input equals target. Because target is non-null, a null
 * input always gives false.
 */
package o

import kotlin.jvm.internal.Lambda

internal class StringEqualsLambda(
  private val target: String
) : Lambda<Boolean>(1), Function1<String?, Boolean> {
  override fun invoke(input: String?): Boolean {
    return isEqualTo(input)
  }

  fun isEqualTo(input: String?): Boolean {
    return input == target
  }
}

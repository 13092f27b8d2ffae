/*
 * Supplies the no-argument click action given to the Next button that CarouselLambda6 composes.
 * invoke calls Content. Apart from advancing the shared counters modulo 128, neither method does
 * any work.
 */
package app

import kotlin.jvm.internal.Lambda

internal object NextClickAction : Lambda<Unit>(0), Function0<Unit> {
  // Call counters; their parity steers the branches that throw.
  private var guardA: Int = 1
  private var guardB: Int = 0

  init {
    // guardA starts at 1, so step is 22 and guardB becomes 22.
    val step: Int = guardA + 21
    guardB = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
  }

  override fun invoke(): Unit {
    val zero: Int = 2 % 2
    val step: Int = guardA + 29
    guardB = step % 128
    val parity: Int = step % 2
    Content()
    val unit: Unit = Unit
    if (parity != 0) {
      throw NullPointerException()
    }
    return unit
  }

  public fun Content() {
    val zero: Int = 2 % 2
    // On the first click invoke sets guardB to 30, so step is 41 and guardA becomes 41.
    val step: Int = guardB + 11
    guardA = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
  }
}
